/*
 * Binds the dialog_tip_config layout, a LinearLayout root with one text found by id at
 * construction. The inflate overloads default to no parent and no attaching, then inflate and call
 * bind.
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
 * Binding of dialog_tip_config (TipConfigDialog): the header/footer tip colour.
 */
public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvTipColor;

  /**
   * The text is looked up under the root given here, which must be the inflated dialog_tip_config
   * root.
   */
  private DialogTipConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTipColor = rootView.findViewById(R.id.tv_tip_color);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    return new DialogTipConfigBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the inflated root as the return value.
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
