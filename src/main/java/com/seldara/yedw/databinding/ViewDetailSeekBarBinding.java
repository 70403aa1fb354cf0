/*
 * Inflates view_detail_seek_bar into an existing ViewGroup and exposes its title, two step views,
 * seek bar and value text. There is no bind method or parentless inflate. The single entry point
 * adds the views to the parent and builds the binding around that parent.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ViewDetailSeekBarBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView tvSeekTitle;
    @NonNull
    public final TextView ivSeekReduce;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView ivSeekAdd;
    @NonNull
    public final TextView tvSeekValue;

    /**
     * Ids are searched through the whole parent. If the parent already holds a view with one of
     * these ids, that view may be returned, so the parent should contain one copy.
     */
    private ViewDetailSeekBarBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.tvSeekTitle = rootView.findViewById(R.id.tv_seek_title);
        this.ivSeekReduce = rootView.findViewById(R.id.iv_seek_reduce);
        this.seekBar = rootView.findViewById(R.id.seek_bar);
        this.ivSeekAdd = rootView.findViewById(R.id.iv_seek_add);
        this.tvSeekValue = rootView.findViewById(R.id.tv_seek_value);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views go straight into [parent]. */
    @NonNull
    public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This inflate(resource, root) form attaches the views to root, which a merge layout needs
        // because it has no root of its own.
        inflater.inflate(R.layout.view_detail_seek_bar, parent);
        return new ViewDetailSeekBarBinding(parent);
    }
}
