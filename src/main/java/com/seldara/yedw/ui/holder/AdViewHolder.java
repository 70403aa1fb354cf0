package com.seldara.yedw.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner page that holds a ready-made view (BannerBean.getView()): the page is its container.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adView;

    public AdViewHolder(View view) {
        super(view);
        this.adView = (FrameLayout) view;
    }
}
