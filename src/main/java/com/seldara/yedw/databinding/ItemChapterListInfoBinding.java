/*
 * Holds a ConstraintLayout root set by the constructor and returned by getRoot. There is no
 * inflate method, so callers build the root themselves and pass it in.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChapterListInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChapterListInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
