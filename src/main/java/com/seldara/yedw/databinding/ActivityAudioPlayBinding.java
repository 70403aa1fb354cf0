/*
 * Binds the root LinearLayout of activity_audio_play and five TextViews in it; ivBack and ivPlay
 * are typed as TextView, so only TextView methods apply to them. Only a no-parent inflate is
 * offered, and it goes through bind.
 */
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
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView tvToc;
    @NonNull
    public final TextView ivPlay;
    @NonNull
    public final TextView tvSpeed;

    /**
     * Private, so a binding is built only by bind.
     */
    private ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView ivBack, @NonNull TextView tvToc, @NonNull TextView ivPlay,
            @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.tvToc = tvToc;
        this.ivPlay = ivPlay;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the caller attaches the root itself.
        return bind(inflater.inflate(R.layout.activity_audio_play, null, false));
    }

    @NonNull
    public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout; each child is found by id below it, passed in the
        // constructor's argument order.
        return new ActivityAudioPlayBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_toc),
                rootView.findViewById(R.id.iv_play), rootView.findViewById(R.id.tv_speed));
    }
}
