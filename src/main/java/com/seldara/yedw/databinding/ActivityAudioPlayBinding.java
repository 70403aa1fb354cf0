package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_audio_play, null, false));
    }

    @NonNull
    public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
        return new ActivityAudioPlayBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_title));
    }
}
