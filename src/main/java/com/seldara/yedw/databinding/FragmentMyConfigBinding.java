/*
 * Binds the fragment_my_config layout, a LinearLayout root with two groups of required views. The
 * first group is a container with four cells, each a LinearLayout holding a value TextView and a
 * label TextView. The second is a container of LinearLayout rows: seven with a label TextView and
 * six without. bind looks up all 34 views in that order. inflate only inflates and optionally
 * attaches before delegating to bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout fragment_my_config.
 */
public final class FragmentMyConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Required even though it only groups the cells: bind fails if it is absent or carries another
   * id.
   */
  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final LinearLayout llAllTime;

  @NonNull
  public final TextView tvAllTime;

  /**
   * Label fields are required, so a label removed from the layout makes bind throw before any
   * field is set.
   */
  @NonNull
  public final TextView tvAllTimeLabel;

  @NonNull
  public final LinearLayout llTodayTime;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvTodayTimeLabel;

  @NonNull
  public final LinearLayout llAllBookmark;

  @NonNull
  public final TextView tvAllBookmark;

  @NonNull
  public final TextView tvAllBookmarkLabel;

  @NonNull
  public final LinearLayout llAllRecord;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvAllRecordLabel;

  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final LinearLayout llBookMark;

  @NonNull
  public final TextView tvBookMarkLabel;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHistoryLabel;

  @NonNull
  public final LinearLayout llBookSource;

  @NonNull
  public final TextView tvBookSourceLabel;

  @NonNull
  public final LinearLayout llBackUp;

  @NonNull
  public final TextView tvBackUpLabel;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final TextView tvClearCacheLabel;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final TextView tvCheckUpdateLabel;

  /**
   * Rows from llBookMark to llCheckUpdate each have a paired label field. llReplaceRule through
   * llAbout have none, so this binding exposes only their containers.
   */
  @NonNull
  public final LinearLayout llReplaceRule;

  @NonNull
  public final LinearLayout llRssSource;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llAbout;

  /**
   * There are thirty-five positional parameters, many sharing LinearLayout or TextView. An
   * argument swapped in the bind call below compiles yet binds fields to the wrong views, so the
   * order here must match that call.
   */
  public FragmentMyConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStats, @NonNull LinearLayout llAllTime, @NonNull TextView tvAllTime, @NonNull TextView tvAllTimeLabel, @NonNull LinearLayout llTodayTime, @NonNull TextView tvTodayTime, @NonNull TextView tvTodayTimeLabel, @NonNull LinearLayout llAllBookmark, @NonNull TextView tvAllBookmark, @NonNull TextView tvAllBookmarkLabel, @NonNull LinearLayout llAllRecord, @NonNull TextView tvAllRecord, @NonNull TextView tvAllRecordLabel, @NonNull LinearLayout llRows, @NonNull LinearLayout llBookMark, @NonNull TextView tvBookMarkLabel, @NonNull LinearLayout llHistory, @NonNull TextView tvHistoryLabel, @NonNull LinearLayout llBookSource, @NonNull TextView tvBookSourceLabel, @NonNull LinearLayout llBackUp, @NonNull TextView tvBackUpLabel, @NonNull LinearLayout llSetting, @NonNull TextView tvSettingLabel, @NonNull LinearLayout llClearCache, @NonNull TextView tvClearCacheLabel, @NonNull LinearLayout llCheckUpdate, @NonNull TextView tvCheckUpdateLabel, @NonNull LinearLayout llReplaceRule, @NonNull LinearLayout llRssSource, @NonNull LinearLayout llNotice, @NonNull LinearLayout llHelp, @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llAbout) {
    // Assignments only copy references; the constructor does no lookup.
    this.rootView = rootView;
    this.llStats = llStats;
    this.llAllTime = llAllTime;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeLabel = tvAllTimeLabel;
    this.llTodayTime = llTodayTime;
    this.tvTodayTime = tvTodayTime;
    this.tvTodayTimeLabel = tvTodayTimeLabel;
    this.llAllBookmark = llAllBookmark;
    this.tvAllBookmark = tvAllBookmark;
    this.tvAllBookmarkLabel = tvAllBookmarkLabel;
    this.llAllRecord = llAllRecord;
    this.tvAllRecord = tvAllRecord;
    this.tvAllRecordLabel = tvAllRecordLabel;
    this.llRows = llRows;
    this.llBookMark = llBookMark;
    this.tvBookMarkLabel = tvBookMarkLabel;
    this.llHistory = llHistory;
    this.tvHistoryLabel = tvHistoryLabel;
    this.llBookSource = llBookSource;
    this.tvBookSourceLabel = tvBookSourceLabel;
    this.llBackUp = llBackUp;
    this.tvBackUpLabel = tvBackUpLabel;
    this.llSetting = llSetting;
    this.tvSettingLabel = tvSettingLabel;
    this.llClearCache = llClearCache;
    this.tvClearCacheLabel = tvClearCacheLabel;
    this.llCheckUpdate = llCheckUpdate;
    this.tvCheckUpdateLabel = tvCheckUpdateLabel;
    this.llReplaceRule = llReplaceRule;
    this.llRssSource = llRssSource;
    this.llNotice = llNotice;
    this.llHelp = llHelp;
    this.llDisclaimer = llDisclaimer;
    this.llAbout = llAbout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The root is added by
    // hand when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Works on any view whose tree holds these ids, not only one created by inflate, as long as the
   * root is a LinearLayout.
   */
  @NonNull
  public static FragmentMyConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a null result, which breaks out of the
      // labeled block, leaves id naming the missing view.
      id = R.id.ll_stats;
      // findChildViewById searches the root's descendants, so nested cells and rows are found
      // without first resolving their container.
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      // The four stats cells are checked container first, then value, then label. For example, if
      // only tv_all_time_label is missing, the three earlier lookups succeed and the error names
      // tv_all_time_label.
      id = R.id.ll_all_time;
      LinearLayout llAllTime = ViewBindings.findChildViewById(rootView, id);
      if (llAllTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time_label;
      TextView tvAllTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTimeLabel == null) {
        break missingId;
      }

      // Same three-step pattern as ll_all_time: container, value, label.
      id = R.id.ll_today_time;
      LinearLayout llTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (llTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_today_time_label;
      TextView tvTodayTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTimeLabel == null) {
        break missingId;
      }

      id = R.id.ll_all_bookmark;
      LinearLayout llAllBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llAllBookmark == null) {
        break missingId;
      }

      id = R.id.tv_all_bookmark;
      TextView tvAllBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBookmark == null) {
        break missingId;
      }

      id = R.id.tv_all_bookmark_label;
      TextView tvAllBookmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBookmarkLabel == null) {
        break missingId;
      }

      // ll_all_record and its two TextViews form the last stats cell; once tv_all_record_label
      // passes, every stats lookup is done.
      id = R.id.ll_all_record;
      LinearLayout llAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_all_record_label;
      TextView tvAllRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecordLabel == null) {
        break missingId;
      }

      // Row lookups start only after all thirteen stats views are found, so a missing stats view
      // is reported even if rows are missing too.
      id = R.id.ll_rows;
      LinearLayout llRows = ViewBindings.findChildViewById(rootView, id);
      if (llRows == null) {
        break missingId;
      }

      // Rows with labels are checked row first, then label.
      id = R.id.ll_book_mark;
      LinearLayout llBookMark = ViewBindings.findChildViewById(rootView, id);
      if (llBookMark == null) {
        break missingId;
      }

      id = R.id.tv_book_mark_label;
      TextView tvBookMarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMarkLabel == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_label;
      TextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      id = R.id.ll_book_source;
      LinearLayout llBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llBookSource == null) {
        break missingId;
      }

      id = R.id.tv_book_source_label;
      TextView tvBookSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSourceLabel == null) {
        break missingId;
      }

      id = R.id.ll_back_up;
      LinearLayout llBackUp = ViewBindings.findChildViewById(rootView, id);
      if (llBackUp == null) {
        break missingId;
      }

      id = R.id.tv_back_up_label;
      TextView tvBackUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpLabel == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      // Checked as a pair with tv_clear_cache_label; if either is absent, bind stops at that id.
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache_label;
      TextView tvClearCacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheLabel == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_check_update_label;
      TextView tvCheckUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdateLabel == null) {
        break missingId;
      }

      // From here on, rows have no label field, so only the row container is required.
      id = R.id.ll_replace_rule;
      LinearLayout llReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceRule == null) {
        break missingId;
      }

      id = R.id.ll_rss_source;
      LinearLayout llRssSource = ViewBindings.findChildViewById(rootView, id);
      if (llRssSource == null) {
        break missingId;
      }

      // A missing ll_notice is reported only when every stats view and row above it is present.
      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      // ll_about is the last check; a layout missing only this view performs all 33 earlier
      // lookups before failing.
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMyConfigBinding((LinearLayout) rootView, llStats, llAllTime, tvAllTime, tvAllTimeLabel, llTodayTime, tvTodayTime, tvTodayTimeLabel, llAllBookmark, tvAllBookmark, tvAllBookmarkLabel, llAllRecord, tvAllRecord, tvAllRecordLabel, llRows, llBookMark, tvBookMarkLabel, llHistory, tvHistoryLabel, llBookSource, tvBookSourceLabel, llBackUp, tvBackUpLabel, llSetting, tvSettingLabel, llClearCache, tvClearCacheLabel, llCheckUpdate, tvCheckUpdateLabel, llReplaceRule, llRssSource, llNotice, llHelp, llDisclaimer, llAbout);
    }
    // Reached only through a break. getResourceName converts the failing id to package:type/entry
    // form, and throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
