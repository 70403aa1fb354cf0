/*
 * Gives the secondary settings screen fields for its scroll root and back icon. It also covers
 * four time-option texts (tvTimeAll, tvTime5, tvTime10, tvTimeSystem) and five SwitchButton
 * toggles. bind resolves all of them by id, both inflate overloads end there, and the constructor
 * only stores its eleven arguments.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.seldara.yedw.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Views of layout activity_setting_more that the code binds. */
public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four time texts are all TextView. Only the ids tv_time_all, tv_time_5, tv_time_10 and
   * tv_time_system in bind tell them apart, so a wrong id there still compiles.
   */
  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTimeSystem;

  @NonNull
  public final SwitchButton sbScreen;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final SwitchButton sbNextLeft;

  @NonNull
  public final SwitchButton sbHideStatus;

  @NonNull
  public final SwitchButton sbLongPress;

  private ActivitySettingMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack, @NonNull TextView tvTimeAll, @NonNull TextView tvTime5, @NonNull TextView tvTime10, @NonNull TextView tvTimeSystem, @NonNull SwitchButton sbScreen, @NonNull SwitchButton sbVolume, @NonNull SwitchButton sbNextLeft, @NonNull SwitchButton sbHideStatus, @NonNull SwitchButton sbLongPress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTimeAll = tvTimeAll;
    this.tvTime5 = tvTime5;
    this.tvTime10 = tvTime10;
    this.tvTimeSystem = tvTimeSystem;
    this.sbScreen = sbScreen;
    this.sbVolume = sbVolume;
    this.sbNextLeft = sbNextLeft;
    this.sbHideStatus = sbHideStatus;
    this.sbLongPress = sbLongPress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so bind always sees the
    // ScrollView root. addView needs a non-null parent when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    // Arguments follow constructor order. A widget of another class under one of these ids makes
    // the explicit cast throw ClassCastException here, while an id missing from the layout leaves
    // that field null.
    return new ActivitySettingMoreBinding((ScrollView) rootView,
        (ImageView) rootView.findViewById(R.id.iv_back),
        (TextView) rootView.findViewById(R.id.tv_time_all),
        (TextView) rootView.findViewById(R.id.tv_time_5),
        (TextView) rootView.findViewById(R.id.tv_time_10),
        (TextView) rootView.findViewById(R.id.tv_time_system),
        (SwitchButton) rootView.findViewById(R.id.sb_screen),
        (SwitchButton) rootView.findViewById(R.id.sb_volume),
        (SwitchButton) rootView.findViewById(R.id.sb_next_left),
        (SwitchButton) rootView.findViewById(R.id.sb_hide_status),
        (SwitchButton) rootView.findViewById(R.id.sb_long_press));
  }
}
