/*
 * Exposes the views of the dialog_read_bg_text layout under a LinearLayout root: a name text, a
 * font-weight converter view, a frame for the background image, an alpha slider and four action
 * texts. Views are found once by id in the constructor. bind wraps an existing root, and every
 * inflate overload ends in the three-argument one, which inflates detached, optionally adds the
 * root to the parent, and then binds it.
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
import com.seldara.yedw.ui.book.read.config.TextFontWeightConverter;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binding of dialog_read_bg_text (BgTextConfigDialog): the style's name, font weight, background tile and alpha, and its actions.
 */
public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvName;
  /**
   * Typed as the project's converter view, so the layout's view with this id must be of that class
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextFontWeightConverter textFontWeightConverter;
  @NonNull
  public final FrameLayout flBgImage;
  @NonNull
  public final IndicatorSeekBar seekBarAlpha;
  @NonNull
  public final TextView tvRestore;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvImport;
  @NonNull
  public final TextView tvExport;

  private DialogReadBgTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.textFontWeightConverter = rootView.findViewById(R.id.text_font_weight_converter);
    this.flBgImage = rootView.findViewById(R.id.fl_bg_image);
    this.seekBarAlpha = rootView.findViewById(R.id.seek_bar_alpha);
    this.tvRestore = rootView.findViewById(R.id.tv_restore);
    this.tvDelete = rootView.findViewById(R.id.tv_delete);
    this.tvImport = rootView.findViewById(R.id.tv_import);
    this.tvExport = rootView.findViewById(R.id.tv_export);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    // Casting fails with ClassCastException if the given root is not a LinearLayout.
    return new DialogReadBgTextBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_bg_text, parent, false);
    // Adding happens after inflating so the same bind path serves both attached and detached
    // roots; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
