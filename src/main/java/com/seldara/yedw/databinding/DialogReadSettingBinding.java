/*
 * Collects the views of the dialog_read_setting layout under one LinearLayout root: three texts,
 * three LinearLayouts, three sliders, five lists, six switches and four more texts. All
 * twenty-four are found by id in the constructor, so bind just casts the root and constructs. The
 * inflate overloads fill in a null parent and no attaching before inflating and binding, and
 * callers reach each view as a public final field.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.seldara.yedw.widget.SwitchButton;

/**
 * Binding of dialog_read_setting (ReadSettingDialog): three tabs, their three panels, the sliders, lists and switches.
 */
public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * These field names match the layout ids exactly, with no underscores, as R.id.tvjm shows;
   * renaming a field does not change which view it gets.
   */
  @NonNull
  public final TextView tvjm;
  @NonNull
  public final TextView tvcz;
  @NonNull
  public final TextView tvqt;
  @NonNull
  public final LinearLayout lin1;
  @NonNull
  public final LinearLayout lin2;
  @NonNull
  public final LinearLayout lin3;
  /**
   * The three sliders share the seek_read_page id stem with suffixes 1 and 2; seekReadPage uses
   * the same id as the progress dialog's slider but resolves only within this root.
   */
  @NonNull
  public final IndicatorSeekBar seekReadPage;
  @NonNull
  public final IndicatorSeekBar seekReadPage1;
  @NonNull
  public final IndicatorSeekBar seekReadPage2;
  /**
   * recbjs maps to R.id.recbjs, while the other four lists map from underscored ids such as
   * rec_fydh.
   */
  @NonNull
  public final RecyclerView recbjs;
  @NonNull
  public final RecyclerView recFydh;
  @NonNull
  public final RecyclerView recFyxg;
  @NonNull
  public final RecyclerView recPmfx;
  @NonNull
  public final RecyclerView recZdxp;
  /**
   * The switches use the project's SwitchButton class, so the layout's views with these ids must
   * be of that type.
   */
  @NonNull
  public final SwitchButton sbAutoOrigin;
  @NonNull
  public final SwitchButton sbVolume;
  @NonNull
  public final SwitchButton sbMouse;
  @NonNull
  public final SwitchButton sbLongPress;
  @NonNull
  public final SwitchButton sbExpand;
  @NonNull
  public final SwitchButton sbNavigation;
  @NonNull
  public final TextView tvMoreSetting;
  @NonNull
  public final TextView tvLineCustom;
  @NonNull
  public final TextView tvTipConfig;
  @NonNull
  public final TextView tvClickRegional;

  /**
   * Each lookup stands on its own, so their order carries no meaning; adding a view means adding a
   * field and one line here.
   */
  private DialogReadSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvjm = rootView.findViewById(R.id.tvjm);
    this.tvcz = rootView.findViewById(R.id.tvcz);
    this.tvqt = rootView.findViewById(R.id.tvqt);
    this.lin1 = rootView.findViewById(R.id.lin1);
    this.lin2 = rootView.findViewById(R.id.lin2);
    this.lin3 = rootView.findViewById(R.id.lin3);
    this.seekReadPage = rootView.findViewById(R.id.seek_read_page);
    this.seekReadPage1 = rootView.findViewById(R.id.seek_read_page1);
    this.seekReadPage2 = rootView.findViewById(R.id.seek_read_page2);
    this.recbjs = rootView.findViewById(R.id.recbjs);
    this.recFydh = rootView.findViewById(R.id.rec_fydh);
    this.recFyxg = rootView.findViewById(R.id.rec_fyxg);
    this.recPmfx = rootView.findViewById(R.id.rec_pmfx);
    this.recZdxp = rootView.findViewById(R.id.rec_zdxp);
    this.sbAutoOrigin = rootView.findViewById(R.id.sb_auto_origin);
    this.sbVolume = rootView.findViewById(R.id.sb_volume);
    this.sbMouse = rootView.findViewById(R.id.sb_mouse);
    this.sbLongPress = rootView.findViewById(R.id.sb_long_press);
    this.sbExpand = rootView.findViewById(R.id.sb_expand);
    this.sbNavigation = rootView.findViewById(R.id.sb_navigation);
    this.tvMoreSetting = rootView.findViewById(R.id.tv_more_setting);
    this.tvLineCustom = rootView.findViewById(R.id.tv_line_custom);
    this.tvTipConfig = rootView.findViewById(R.id.tv_tip_config);
    this.tvClickRegional = rootView.findViewById(R.id.tv_click_regional);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    return new DialogReadSettingBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Fixed to false here so the returned view is the layout's root, not the parent, before bind
    // casts it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
