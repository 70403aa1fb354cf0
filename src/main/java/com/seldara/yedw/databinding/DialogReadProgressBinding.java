/*
 * Provides the views of the dialog_read_progress layout: a FrameLayout root, a mask view, a page
 * slider and previous and next texts. bind wraps an inflated root and the constructor finds the
 * four views. The inflate overloads default parent to null and attaching to false, then inflate
 * and bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binding of dialog_read_progress (ReadProgressDialog): chapter slider between previous and next.
 */
public final class DialogReadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  /**
   * Same id as the mask in the light dialog's binding, but looked up only under this binding's own
   * root.
   */
  @NonNull
  public final View flMaskLight;
  @NonNull
  public final IndicatorSeekBar seekReadPage;
  @NonNull
  public final TextView tvPre;
  @NonNull
  public final TextView tvNext;

  private DialogReadProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.flMaskLight = rootView.findViewById(R.id.fl_mask_light);
    this.seekReadPage = rootView.findViewById(R.id.seek_read_page);
    this.tvPre = rootView.findViewById(R.id.tv_pre);
    this.tvNext = rootView.findViewById(R.id.tv_next);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadProgressBinding bind(@NonNull View rootView) {
    return new DialogReadProgressBinding((FrameLayout) rootView);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the returned view the inflated layout
    // itself rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_read_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
