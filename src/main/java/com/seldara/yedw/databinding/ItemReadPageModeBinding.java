/*
 * Binds item_read_page_mode to its FrameLayout root and the tv_page_mode TextView. The three
 * inflate overloads all reach the three-argument one. The one- and two-argument forms never
 * attach, and the two-argument form only lends the parent for layout params. Each path ends in
 * bind, whose constructor does the lookup.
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

/**
 * Binding of item_read_page_mode (ReadSettingDialog's page-mode row).
 */
public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tvPageMode;

  private ItemReadPageModeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The TextView is found with findViewById and not checked, so the layout must contain
    // tv_page_mode.
    this.tvPageMode = rootView.findViewById(R.id.tv_page_mode);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPageModeBinding bind(@NonNull View rootView) {
    return new ItemReadPageModeBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only shapes the root's layout params here; the view is not added to it.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_read_page_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
