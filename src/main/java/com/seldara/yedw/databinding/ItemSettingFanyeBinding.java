/*
 * Wraps one inflated item_setting_fanye chip: a FrameLayout root holding a LinearLayout container
 * and a name TextView. Only the three-argument inflate does the inflating; the shorter overloads
 * default to no parent and no attaching. Every path hands the root to bind, whose cast requires
 * the root to be a FrameLayout.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of item_setting_fanye: one option chip of ReadSettingDialog's lists (RQBean rows).
 */
public final class ItemSettingFanyeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView tvName;

  /**
   * Both children are found by id beneath the root once; after that the binding only holds plain
   * references.
   */
  private ItemSettingFanyeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.container = rootView.findViewById(R.id.container);
    this.tvName = rootView.findViewById(R.id.tv_name);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFanyeBinding bind(@NonNull View rootView) {
    return new ItemSettingFanyeBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemSettingFanyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFanyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSettingFanyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value as the chip
    // root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_setting_fanye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
