/*
 * Binds the fragment_jingxuan_male layout: a FrameLayout root with an AppBarLayout, a Banner, a
 * FrameLayout, four RecyclerViews and a SmartRefreshLayout, all eight required. It mirrors
 * FragmentJingxuanFemaleBinding except for its male-named RecyclerViews and its aliases, appBar
 * and recyclerView. Code that reads appBarLayout or rvRankTop therefore works only with the female
 * binding. inflate always reaches bind, which throws on the first missing id.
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
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding of layout fragment_jingxuan_male.
 */
public final class FragmentJingxuanMaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /** appbarLayout, under the name the about ActionClickListener reads. */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final FrameLayout flToTop;

  @NonNull
  public final RecyclerView rfRvSearchBooks;

  /** rfRvSearchBooks, under the name the about ActionClickListener reads. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBangdanMale;

  @NonNull
  public final RecyclerView rvBangdanMaleTop;

  @NonNull
  public final RecyclerView rvMaleTop;

  @NonNull
  public final SmartRefreshLayout smartFind;

  public FragmentJingxuanMaleBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull Banner bannerFind, @NonNull FrameLayout flToTop, @NonNull RecyclerView rfRvSearchBooks, @NonNull RecyclerView rvBangdanMale, @NonNull RecyclerView rvBangdanMaleTop, @NonNull RecyclerView rvMaleTop, @NonNull SmartRefreshLayout smartFind) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    // Alias fields reuse the constructor argument, so bind has no separate lookup for them.
    this.appBar = appbarLayout;
    this.bannerFind = bannerFind;
    this.flToTop = flToTop;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.recyclerView = rfRvSearchBooks;
    this.rvBangdanMale = rvBangdanMale;
    this.rvBangdanMaleTop = rvBangdanMaleTop;
    this.rvMaleTop = rvMaleTop;
    this.smartFind = smartFind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanMaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jingxuan_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanMaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path after the labeled block report exactly
      // which view was absent. The first null result wins, so a missing appbar_layout hides any
      // later gaps.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_find;
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      id = R.id.fl_to_top;
      FrameLayout flToTop = ViewBindings.findChildViewById(rootView, id);
      if (flToTop == null) {
        break missingId;
      }

      id = R.id.rf_rv_search_books;
      RecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      // rv_bangdan_male and rv_male_top take the place of the female layout's rv_bangdan_female
      // and rv_female_top; rv_bangdan_male_top appears in both layouts.
      id = R.id.rv_bangdan_male;
      RecyclerView rvBangdanMale = ViewBindings.findChildViewById(rootView, id);
      if (rvBangdanMale == null) {
        break missingId;
      }

      id = R.id.rv_bangdan_male_top;
      RecyclerView rvBangdanMaleTop = ViewBindings.findChildViewById(rootView, id);
      if (rvBangdanMaleTop == null) {
        break missingId;
      }

      id = R.id.rv_male_top;
      RecyclerView rvMaleTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMaleTop == null) {
        break missingId;
      }

      id = R.id.smart_find;
      SmartRefreshLayout smartFind = ViewBindings.findChildViewById(rootView, id);
      if (smartFind == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share the RecyclerView type, so swapping
      // two of them compiles yet wires fields to the wrong views.
      return new FragmentJingxuanMaleBinding((FrameLayout) rootView, appbarLayout, bannerFind, flToTop, rfRvSearchBooks, rvBangdanMale, rvBangdanMaleTop, rvMaleTop, smartFind);
    }
    // getResourceName yields the package:type/entry form of the failing id, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
