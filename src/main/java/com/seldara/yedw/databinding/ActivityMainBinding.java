/*
 * Groups the main screen's root frame, the import frame and the nested content binding. Unlike its
 * neighbours it has no inflate or bind, so whoever builds it must locate these views first and
 * pass them in; both content fields refer to the same binding object.
 */
package com.seldara.yedw.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_main, built by ui.main.ActivityMainBindingInflater. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout llImport;
  @NonNull public final ContentMainBinding mainContent;
  /** mainContent, under the name ClickDispatcher2 reads. */
  @NonNull public final ContentMainBinding content;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llImport,
      @NonNull ContentMainBinding mainContent) {
    this.rootView = rootView;
    this.llImport = llImport;
    this.mainContent = mainContent;
    this.content = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
