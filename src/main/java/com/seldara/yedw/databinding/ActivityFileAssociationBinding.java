/*
 * Binds the file-association screen, which holds only a root frame and a progress bar, so the
 * activity can reach the progress bar as a field.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ActivityFileAssociationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar loadingView;

    private ActivityFileAssociationBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with no attach option, then goes through bind. The
        // layout's root must be a FrameLayout or the cast in bind throws.
        return bind(inflater.inflate(R.layout.activity_file_association, null, false));
    }

    @NonNull
    public static ActivityFileAssociationBinding bind(@NonNull View rootView) {
        return new ActivityFileAssociationBinding((FrameLayout) rootView, rootView.findViewById(R.id.loading_view));
    }
}
