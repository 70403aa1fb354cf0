/*
 * Gives the settings screen typed fields for its scroll root and back icon. It also covers five
 * row pairs (llBooksUri/tvBooksUri, llDownloadNum/tvPreDownloadNum, fontScaleAnchor/tvFontScale,
 * llShadow/tvShadow, llThreadNum/tvThreadCount), six SwitchButton toggles, and the default and
 * version texts. Views are resolved only in bind, which both inflate overloads call, and the
 * constructor stores its twenty arguments in order.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.seldara.yedw.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Views of layout activity_setting that the code binds. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * rootView is public here, so callers can reach the ScrollView directly as well as through
   * getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBooksUri;

  @NonNull
  public final TextView tvBooksUri;

  @NonNull
  public final LinearLayout llDownloadNum;

  @NonNull
  public final TextView tvPreDownloadNum;

  /**
   * fontScaleAnchor departs from the ll_ naming of the other rows but is bound the same way, from
   * the id font_scale_anchor.
   */
  @NonNull
  public final LinearLayout fontScaleAnchor;

  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final LinearLayout llThreadNum;

  @NonNull
  public final TextView tvThreadCount;

  /**
   * The six SwitchButton fields share one type, so only the ids passed in bind keep them distinct.
   */
  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final SwitchButton sbRefresh;

  @NonNull
  public final SwitchButton sbJumpRead;

  @NonNull
  public final SwitchButton sbHideExplore;

  @NonNull
  public final SwitchButton sbSearch;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order here fixes the order in which bind must pass its lookups. With many
   * LinearLayout, TextView and SwitchButton slots of equal type, swapping two still compiles and
   * routes state to the wrong view.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llBooksUri, @NonNull TextView tvBooksUri, @NonNull LinearLayout llDownloadNum, @NonNull TextView tvPreDownloadNum, @NonNull LinearLayout fontScaleAnchor, @NonNull TextView tvFontScale, @NonNull LinearLayout llShadow, @NonNull TextView tvShadow, @NonNull LinearLayout llThreadNum, @NonNull TextView tvThreadCount, @NonNull SwitchButton sbNavigation, @NonNull SwitchButton sbStatus, @NonNull SwitchButton sbRefresh, @NonNull SwitchButton sbJumpRead, @NonNull SwitchButton sbHideExplore, @NonNull SwitchButton sbSearch, @NonNull TextView tvDefault, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBooksUri = llBooksUri;
    this.tvBooksUri = tvBooksUri;
    this.llDownloadNum = llDownloadNum;
    this.tvPreDownloadNum = tvPreDownloadNum;
    this.fontScaleAnchor = fontScaleAnchor;
    this.tvFontScale = tvFontScale;
    this.llShadow = llShadow;
    this.tvShadow = tvShadow;
    this.llThreadNum = llThreadNum;
    this.tvThreadCount = tvThreadCount;
    this.sbNavigation = sbNavigation;
    this.sbStatus = sbStatus;
    this.sbRefresh = sbRefresh;
    this.sbJumpRead = sbJumpRead;
    this.sbHideExplore = sbHideExplore;
    this.sbSearch = sbSearch;
    this.tvDefault = tvDefault;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ScrollView itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The explicit casts pick each field's type. If the layout puts a different widget under one
    // of these ids, bind throws ClassCastException, while an id absent from the layout passes null
    // through unchanged.
    return new ActivitySettingBinding((ScrollView) rootView,
        (ImageView) rootView.findViewById(R.id.iv_back),
        (LinearLayout) rootView.findViewById(R.id.ll_books_uri),
        (TextView) rootView.findViewById(R.id.tv_books_uri),
        (LinearLayout) rootView.findViewById(R.id.ll_download_num),
        (TextView) rootView.findViewById(R.id.tv_pre_download_num),
        (LinearLayout) rootView.findViewById(R.id.font_scale_anchor),
        (TextView) rootView.findViewById(R.id.tv_font_scale),
        (LinearLayout) rootView.findViewById(R.id.ll_shadow),
        (TextView) rootView.findViewById(R.id.tv_shadow),
        (LinearLayout) rootView.findViewById(R.id.ll_thread_num),
        (TextView) rootView.findViewById(R.id.tv_thread_count),
        (SwitchButton) rootView.findViewById(R.id.sb_navigation),
        (SwitchButton) rootView.findViewById(R.id.sb_status),
        (SwitchButton) rootView.findViewById(R.id.sb_refresh),
        (SwitchButton) rootView.findViewById(R.id.sb_jump_read),
        (SwitchButton) rootView.findViewById(R.id.sb_hide_explore),
        (SwitchButton) rootView.findViewById(R.id.sb_search),
        (TextView) rootView.findViewById(R.id.tv_default),
        (TextView) rootView.findViewById(R.id.tv_version));
  }
}
