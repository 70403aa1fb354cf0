/*
 * Binds the RSS sort screen's root and its TitleBar so the activity can reach the title bar as a
 * field. inflate goes straight through bind with no parent.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.TitleBar;

public final class ActivityRssSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;

    private ActivityRssSortBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRssSortBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_rss_sort, null, false));
    }

    @NonNull
    public static ActivityRssSortBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and title_bar a TitleBar, or the cast throws here at
        // bind time.
        return new ActivityRssSortBinding((LinearLayout) rootView, rootView.findViewById(R.id.title_bar));
    }
}
