/*
 * Holds four IndicatorSeekBar views under a FrameLayout root. There is no inflate or bind, so the
 * views must be found elsewhere and passed to the constructor.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binding of dialog_bottom_line, built by BottomLineDialog through the constructor.
 */
public final class DialogBottomLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar hpbLeftRight;

  @NonNull
  public final IndicatorSeekBar hpbLine;

  @NonNull
  public final IndicatorSeekBar hpbParagraph;

  @NonNull
  public final IndicatorSeekBar hpbTopBottom;

  /**
   * All four bars share one type. Swapping two arguments compiles and silently assigns a bar to
   * the wrong field.
   */
  public DialogBottomLineBinding(@NonNull FrameLayout rootView, @NonNull IndicatorSeekBar hpbLeftRight,
      @NonNull IndicatorSeekBar hpbLine, @NonNull IndicatorSeekBar hpbParagraph,
      @NonNull IndicatorSeekBar hpbTopBottom) {
    this.rootView = rootView;
    this.hpbLeftRight = hpbLeftRight;
    this.hpbLine = hpbLine;
    this.hpbParagraph = hpbParagraph;
    this.hpbTopBottom = hpbTopBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
