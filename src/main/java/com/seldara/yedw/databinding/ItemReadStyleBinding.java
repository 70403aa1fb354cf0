/*
 * Binds item_read_style to its FrameLayout root and three children: an ImageView, a plain View,
 * and the ImageView held in ivDui. Every inflate overload reaches the three-argument form, which
 * inflates the view unattached, optionally adds it to the parent and calls bind. bind casts the
 * root, and the constructor looks up the children.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of item_read_style (ReadSettingDialog's style row): the style's background, its frame and the tick.
 */
public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView imgBg;
  @NonNull
  public final View vwBg;
  @NonNull
  public final ImageView ivDui;

  private ItemReadStyleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.imgBg = rootView.findViewById(R.id.img_bg);
    // vwBg is typed as View, so it accepts whatever view class the layout declares for vw_bg.
    this.vwBg = rootView.findViewById(R.id.vw_bg);
    // All three lookups are unchecked, so the layout must define img_bg, vw_bg and iv_dui.
    this.ivDui = rootView.findViewById(R.id.iv_dui);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    return new ItemReadStyleBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent is used only for layout params; this overload never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
