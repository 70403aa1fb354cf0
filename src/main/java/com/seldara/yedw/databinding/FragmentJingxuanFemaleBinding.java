/*
 * Binds the fragment_jingxuan_female layout, whose FrameLayout root holds an AppBarLayout, a
 * Banner, a FrameLayout, four RecyclerViews and a SmartRefreshLayout, all eight required. Three
 * fields are also exposed under a second name that holds the same reference, so code written
 * against either name sees one view. Both inflate overloads end in bind, which throws on the first
 * id it cannot find.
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
 * Binding of layout fragment_jingxuan_female.
 */
public final class FragmentJingxuanFemaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /** appbarLayout, under the name ViewClickHandler reads. */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final FrameLayout flToTop;

  @NonNull
  public final RecyclerView rfRvSearchBooks;

  /** rfRvSearchBooks, under the name ViewClickHandler reads. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBangdanFemale;

  @NonNull
  public final RecyclerView rvBangdanMaleTop;

  @NonNull
  public final RecyclerView rvFemaleTop;

  /** rvFemaleTop, under the name CallbackDispatcher reads. */
  @NonNull
  public final RecyclerView rvRankTop;

  @NonNull
  public final SmartRefreshLayout smartFind;

  public FragmentJingxuanFemaleBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull Banner bannerFind, @NonNull FrameLayout flToTop, @NonNull RecyclerView rfRvSearchBooks, @NonNull RecyclerView rvBangdanFemale, @NonNull RecyclerView rvBangdanMaleTop, @NonNull RecyclerView rvFemaleTop, @NonNull SmartRefreshLayout smartFind) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    // Aliases take the same constructor argument rather than a lookup of their own. As a result,
    // bind needs no extra ids for them and each pair can never refer to different views.
    this.appBarLayout = appbarLayout;
    this.bannerFind = bannerFind;
    this.flToTop = flToTop;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.recyclerView = rfRvSearchBooks;
    this.rvBangdanFemale = rvBangdanFemale;
    this.rvBangdanMaleTop = rvBangdanMaleTop;
    this.rvFemaleTop = rvFemaleTop;
    this.rvRankTop = rvFemaleTop;
    this.smartFind = smartFind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation; the parent passed here only shapes the root's
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_jingxuan_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from its XML until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanFemaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block acts as a single failure exit: each null lookup breaks out with id still
      // set to the view it was seeking. Lookups run top to bottom, so a missing appbar_layout is
      // reported ahead of any later missing view.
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
      // rf_rv_search_books is declared as a plain RecyclerView here, while
      // FragmentFenleiFemaleBinding declares the same id name as RefreshRecyclerView.
      RecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.rv_bangdan_female;
      RecyclerView rvBangdanFemale = ViewBindings.findChildViewById(rootView, id);
      if (rvBangdanFemale == null) {
        break missingId;
      }

      id = R.id.rv_bangdan_male_top;
      RecyclerView rvBangdanMaleTop = ViewBindings.findChildViewById(rootView, id);
      if (rvBangdanMaleTop == null) {
        break missingId;
      }

      id = R.id.rv_female_top;
      RecyclerView rvFemaleTop = ViewBindings.findChildViewById(rootView, id);
      if (rvFemaleTop == null) {
        break missingId;
      }

      id = R.id.smart_find;
      SmartRefreshLayout smartFind = ViewBindings.findChildViewById(rootView, id);
      if (smartFind == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the fenlei bindings;
      // anything else throws ClassCastException.
      return new FragmentJingxuanFemaleBinding((FrameLayout) rootView, appbarLayout, bannerFind, flToTop, rfRvSearchBooks, rvBangdanFemale, rvBangdanMaleTop, rvFemaleTop, smartFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
