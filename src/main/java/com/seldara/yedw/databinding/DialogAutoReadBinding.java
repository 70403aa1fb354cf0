/*
 * Binds the dialog_auto_read layout: a speed label, an IndicatorSeekBar and four text buttons
 * under a LinearLayout root. Three inflate overloads funnel into the one that inflates and
 * optionally attaches. bind then casts the root, and the private constructor fills each field with
 * findViewById. Since the constructor is private, bind is the only way to get an instance.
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
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binding of dialog_auto_read (AutoReadDialog): page speed and its buttons.
 */
public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvSpeed;
  @NonNull
  public final IndicatorSeekBar seekAutoRead;
  @NonNull
  public final TextView tvSlower;
  @NonNull
  public final TextView tvFaster;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final TextView tvStop;

  /**
   * Lookups happen in the constructor, so every path to a binding performs them, including bind on
   * an existing view.
   */
  private DialogAutoReadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvSpeed = rootView.findViewById(R.id.tv_speed);
    this.seekAutoRead = rootView.findViewById(R.id.seek_auto_read);
    this.tvSlower = rootView.findViewById(R.id.tv_slower);
    this.tvFaster = rootView.findViewById(R.id.tv_faster);
    this.tvReset = rootView.findViewById(R.id.tv_reset);
    this.tvStop = rootView.findViewById(R.id.tv_stop);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    return new DialogAutoReadBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent supplies layout params only; this overload never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
