/*
 * Binds the fragment_jingxuan layout: a LinearLayout root with a FrameLayout, an ImageView, two
 * LinearLayouts and a ViewPager, all five required. Every instance comes from bind, called
 * directly or through inflate, which stops at the first missing id and throws a
 * NullPointerException naming it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout fragment_jingxuan.
 */
public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBac;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ViewPager tabVpMain;

  public FragmentJingxuanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBac, @NonNull ImageView ivSearch, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull ViewPager tabVpMain) {
    this.rootView = rootView;
    this.flBac = flBac;
    this.ivSearch = ivSearch;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tabVpMain = tabVpMain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater apply the root's XML layout params, while attaching is left
    // to the addView below. attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_jingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break the code below the block knows which
      // view was missing. For example, with fl_bac present but ll_male absent, id holds
      // R.id.ll_male when control leaves the block.
      id = R.id.fl_bac;
      FrameLayout flBac = ViewBindings.findChildViewById(rootView, id);
      if (flBac == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      ViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null. The root itself must be a
      // LinearLayout or the cast throws.
      return new FragmentJingxuanBinding((LinearLayout) rootView, flBac, ivSearch, llFemale, llMale, tabVpMain);
    }
    // getResourceName turns the int id into a readable package:type/entry string. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
