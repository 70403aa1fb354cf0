/*
 * Gives the reader's menu code typed access to view_read_menu: a FrameLayout root and eighteen
 * child views, most of them TextViews. All lookups happen once in bind, which resolves each id and
 * passes the results by position to the private constructor. The no-parent inflate forwards to the
 * three-argument one, and both end in bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/** Binding of layout view_read_menu: its root and the views the code uses. */
public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vwBg;

  @NonNull
  public final LinearLayout slTop;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView ivAutoPage;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final LinearLayout slBottom;

  @NonNull
  public final TextView llCatalog;

  @NonNull
  public final TextView llAloud;

  /**
   * A LinearLayout, while ivNight below is an ImageView; the constructor keeps the types apart
   * only through argument position.
   */
  @NonNull
  public final LinearLayout llNight;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final TextView llProgress;

  @NonNull
  public final TextView llLight;

  @NonNull
  public final TextView llSetting;

  /**
   * Fields are filled strictly by position. Many parameters share the TextView type, so swapping
   * two arguments still compiles and silently binds the wrong view.
   */
  private ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwBg, @NonNull LinearLayout slTop, @NonNull LinearLayout titleBar, @NonNull LinearLayout llTop, @NonNull TextView ivBack, @NonNull TextView tvBookName, @NonNull TextView ivAutoPage, @NonNull TextView ivSearch, @NonNull TextView ivMore, @NonNull TextView tvChapterName, @NonNull LinearLayout slBottom, @NonNull TextView llCatalog, @NonNull TextView llAloud, @NonNull LinearLayout llNight, @NonNull ImageView ivNight, @NonNull TextView llProgress, @NonNull TextView llLight, @NonNull TextView llSetting) {
    this.rootView = rootView;
    this.vwBg = vwBg;
    this.slTop = slTop;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.tvBookName = tvBookName;
    this.ivAutoPage = ivAutoPage;
    this.ivSearch = ivSearch;
    this.ivMore = ivMore;
    this.tvChapterName = tvChapterName;
    this.slBottom = slBottom;
    this.llCatalog = llCatalog;
    this.llAloud = llAloud;
    this.llNight = llNight;
    this.ivNight = ivNight;
    this.llProgress = llProgress;
    this.llLight = llLight;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps the FrameLayout, not the parent, as bind's argument.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // The lookups must follow the constructor's parameter order. Each result type is inferred from
    // its parameter, so a view of the wrong class surfaces as a ClassCastException right here.
    return new ViewReadMenuBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.vw_bg),
        rootView.findViewById(R.id.sl_top),
        rootView.findViewById(R.id.title_bar),
        rootView.findViewById(R.id.ll_top),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.tv_book_name),
        rootView.findViewById(R.id.iv_auto_page),
        rootView.findViewById(R.id.iv_search),
        rootView.findViewById(R.id.iv_more),
        rootView.findViewById(R.id.tv_chapter_name),
        rootView.findViewById(R.id.sl_bottom),
        rootView.findViewById(R.id.ll_catalog),
        rootView.findViewById(R.id.ll_aloud),
        rootView.findViewById(R.id.ll_night),
        rootView.findViewById(R.id.iv_night),
        rootView.findViewById(R.id.ll_progress),
        rootView.findViewById(R.id.ll_light),
        rootView.findViewById(R.id.ll_setting));
  }
}
