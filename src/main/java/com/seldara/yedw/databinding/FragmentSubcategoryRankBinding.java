/*
 * Binds fragment_subcategory_rank: a LinearLayout root, a tab row and four TextViews, and a
 * ViewPager. bind looks up the six children in a fixed order and builds the binding only when all
 * of them are present. The ViewPager is then stored twice, under viewpager and viewPager, so both
 * fields always point to the same view. The inflate overloads only create the view tree and defer
 * to bind.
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
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout fragment_subcategory_rank.
 */
public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvRankLike;

  @NonNull
  public final TextView tvRankFinish;

  @NonNull
  public final TextView tvRankClick;

  @NonNull
  public final TextView tvRankNew;

  @NonNull
  public final ViewPager viewpager;

  /** viewpager, under the name ViewClickHandler reads. */
  @NonNull
  public final ViewPager viewPager;

  public FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabs, @NonNull TextView tvRankLike, @NonNull TextView tvRankFinish, @NonNull TextView tvRankClick, @NonNull TextView tvRankNew, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llTabs = llTabs;
    this.tvRankLike = tvRankLike;
    this.tvRankFinish = tvRankFinish;
    this.tvRankClick = tvRankClick;
    this.tvRankNew = tvRankNew;
    this.viewpager = viewpager;
    // viewPager is not a separate argument; it repeats viewpager, so switching pages through
    // either field acts on the same view.
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root for bind's cast; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_tabs, tv_rank_like, tv_rank_finish, tv_rank_click, tv_rank_new,
    // viewpager, and the first one that returns null breaks out. For example, if tv_rank_click is
    // absent, the first three lookups succeed and id is left at R.id.tv_rank_click. The thrown
    // message names that id, even if viewpager is missing too.
    missingId: {
      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tv_rank_like;
      TextView tvRankLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLike == null) {
        break missingId;
      }

      id = R.id.tv_rank_finish;
      TextView tvRankFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFinish == null) {
        break missingId;
      }

      id = R.id.tv_rank_click;
      TextView tvRankClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRankClick == null) {
        break missingId;
      }

      id = R.id.tv_rank_new;
      TextView tvRankNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSubcategoryRankBinding((LinearLayout) rootView, llTabs, tvRankLike, tvRankFinish, tvRankClick, tvRankNew, viewpager);
    }
    // This line is reached only through a break, so id is always the first missing child in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
