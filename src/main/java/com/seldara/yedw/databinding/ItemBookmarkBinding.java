/*
 * Holds a FrameLayout root and three TextViews handed in through the constructor, with getRoot
 * returning that root. There is no inflate method here, so the caller supplies views already found
 * in the layout.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ItemBookmarkBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
