/*
 * Binds dialog_click_action_config: ten text views under a LinearLayout root. Nine are named by
 * row and column of a three by three grid, and the tenth is close. Three inflate overloads lead to
 * the full one, which inflates, optionally attaches and calls bind. bind casts the root, and the
 * private constructor looks up every field by id.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of dialog_click_action_config (ClickActionConfigDialog): the nine tap zones and close.
 */
public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvTopLeft;
  @NonNull
  public final TextView tvTopCenter;
  @NonNull
  public final TextView tvTopRight;
  @NonNull
  public final TextView tvMiddleLeft;
  @NonNull
  public final TextView tvMiddleCenter;
  @NonNull
  public final TextView tvMiddleRight;
  @NonNull
  public final TextView tvBottomLeft;
  @NonNull
  public final TextView tvBottomCenter;
  @NonNull
  public final TextView tvBottomRight;
  @NonNull
  public final TextView tvClose;

  /**
   * Field names encode row then column; for example, tvMiddleRight is the second row, third
   * column. The class offers no lookup by index.
   */
  private DialogClickActionConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTopLeft = rootView.findViewById(R.id.tv_top_left);
    this.tvTopCenter = rootView.findViewById(R.id.tv_top_center);
    this.tvTopRight = rootView.findViewById(R.id.tv_top_right);
    this.tvMiddleLeft = rootView.findViewById(R.id.tv_middle_left);
    this.tvMiddleCenter = rootView.findViewById(R.id.tv_middle_center);
    this.tvMiddleRight = rootView.findViewById(R.id.tv_middle_right);
    this.tvBottomLeft = rootView.findViewById(R.id.tv_bottom_left);
    this.tvBottomCenter = rootView.findViewById(R.id.tv_bottom_center);
    this.tvBottomRight = rootView.findViewById(R.id.tv_bottom_right);
    this.tvClose = rootView.findViewById(R.id.tv_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a LinearLayout.
    return new DialogClickActionConfigBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
