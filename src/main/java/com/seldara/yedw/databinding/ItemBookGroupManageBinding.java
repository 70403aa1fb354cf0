/*
 * Holds a LinearLayout root with two TextViews and a ThemeSwitch, all set once through the
 * constructor and exposed as final fields, and getRoot returns the root. There is no inflate
 * method, so callers must find the child views themselves and pass them in.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldara.yedw.lib.theme.view.ThemeSwitch;

public final class ItemBookGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ThemeSwitch themeSwitch;

  @NonNull
  public final TextView secondText;

  /**
   * The parameters put themeSwitch before the two texts, unlike the field order, so callers must
   * match them by position.
   */
  public ItemBookGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeSwitch themeSwitch, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.themeSwitch = themeSwitch;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
