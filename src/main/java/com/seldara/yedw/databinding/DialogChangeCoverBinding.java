/*
 * Binds a layout holding a Toolbar, a RefreshProgressBar and a RecyclerView under a LinearLayout
 * root. bind is the only way in: it casts the given root, fetches the three children with
 * findViewById and hands them to the private constructor. There is no inflate method, so the
 * caller supplies an already inflated view.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.anima.RefreshProgressBar;

public final class DialogChangeCoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RefreshProgressBar refreshProgressBar;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar,
            @NonNull RefreshProgressBar refreshProgressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.refreshProgressBar = refreshProgressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeCoverBinding bind(@NonNull View rootView) {
        // Children are fetched by id on the root with no checks before construction. A view of a
        // different type under one of these ids fails with ClassCastException.
        return new DialogChangeCoverBinding((LinearLayout) rootView, rootView.findViewById(R.id.tool_bar),
                rootView.findViewById(R.id.refresh_progress_bar), rootView.findViewById(R.id.recycler_view));
    }
}
