/*
 * Wraps the dialog_read_light layout, whose FrameLayout root holds a mask view, two click-area
 * rows, an image, a brightness slider and four texts. The constructor resolves all nine views by
 * id, and the static factories either inflate the layout or bind a root that is already inflated.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binding of dialog_read_light (ReadLightDialog): brightness slider, auto toggle and the mask over it.
 */
public final class DialogReadLightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View flMaskLight;
  @NonNull
  public final LinearLayout llAllClick;
  @NonNull
  public final LinearLayout llLight;
  /**
   * Typed as ImageView, so the view with id sb_light must be an ImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView sbLight;
  @NonNull
  public final IndicatorSeekBar seekBrightness;
  @NonNull
  public final TextView tvAn;
  @NonNull
  public final TextView tvLiang;
  @NonNull
  public final TextView tvAnForbidden;
  @NonNull
  public final TextView tvLiangForbidden;

  /**
   * All nine lookups search the tree under rootView, which must be the inflated dialog_read_light
   * root.
   */
  private DialogReadLightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.flMaskLight = rootView.findViewById(R.id.fl_mask_light);
    this.llAllClick = rootView.findViewById(R.id.ll_all_click);
    this.llLight = rootView.findViewById(R.id.ll_light);
    this.sbLight = rootView.findViewById(R.id.sb_light);
    this.seekBrightness = rootView.findViewById(R.id.seek_brightness);
    this.tvAn = rootView.findViewById(R.id.tv_an);
    this.tvLiang = rootView.findViewById(R.id.tv_liang);
    this.tvAnForbidden = rootView.findViewById(R.id.tv_an_forbidden);
    this.tvLiangForbidden = rootView.findViewById(R.id.tv_liang_forbidden);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadLightBinding bind(@NonNull View rootView) {
    return new DialogReadLightBinding((FrameLayout) rootView);
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_light, parent, false);
    // With attachToParent true a non-null parent is required, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
