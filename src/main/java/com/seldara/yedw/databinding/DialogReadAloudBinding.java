/*
 * Gives typed access to the views of the dialog_read_aloud layout: four play-control texts, a
 * follow-system text, a speed slider and a view over it. The constructor finds all seven by id
 * under the LinearLayout root, so bind only casts and constructs. The inflate overloads pass null
 * and false as defaults down to the three-argument form, which inflates and then calls bind.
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
 * Binding of dialog_read_aloud (ReadAloudDialog): chapter and play controls, speech rate.
 */
public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvPrev;
  @NonNull
  public final TextView tvPlayPause;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvStop;
  @NonNull
  public final TextView tvFollowSys;
  @NonNull
  public final IndicatorSeekBar seekSpeed;
  @NonNull
  public final View vwSpeedMask;

  /**
   * Each lookup searches the whole tree under rootView and takes the first match, so the ids must
   * be unique in that layout for the right view to be found.
   */
  private DialogReadAloudBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvPrev = rootView.findViewById(R.id.tv_prev);
    this.tvPlayPause = rootView.findViewById(R.id.tv_play_pause);
    this.tvNext = rootView.findViewById(R.id.tv_next);
    this.tvStop = rootView.findViewById(R.id.tv_stop);
    this.tvFollowSys = rootView.findViewById(R.id.tv_follow_sys);
    this.seekSpeed = rootView.findViewById(R.id.seek_speed);
    this.vwSpeedMask = rootView.findViewById(R.id.vw_speed_mask);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    return new DialogReadAloudBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
