/*
 * Resolves seven required child views of the fragment_fenlei layout into final fields: two
 * LinearLayouts, two TextViews, two plain Views and a ViewPager. The ViewPager is also exposed
 * under a second name. Callers either use an inflate overload or pass an existing root to bind.
 * Both paths end in bind, which throws naming the first missing id rather than returning a partly
 * filled object.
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
 * Binding of layout fragment_fenlei.
 */
public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaoru;

  @NonNull
  public final LinearLayout llNeizhi;

  @NonNull
  public final ViewPager tabVpMain;

  /** tabVpMain, under the name the about ActionClickListener reads. */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvDaoru;

  @NonNull
  public final TextView tvNeizhi;

  @NonNull
  public final View vDaoru;

  @NonNull
  public final View vNeizhi;

  public FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDaoru, @NonNull LinearLayout llNeizhi, @NonNull ViewPager tabVpMain, @NonNull TextView tvDaoru, @NonNull TextView tvNeizhi, @NonNull View vDaoru, @NonNull View vNeizhi) {
    this.rootView = rootView;
    this.llDaoru = llDaoru;
    this.llNeizhi = llNeizhi;
    this.tabVpMain = tabVpMain;
    this.viewPager = tabVpMain;
    this.tvDaoru = tvDaoru;
    this.tvNeizhi = tvNeizhi;
    this.vDaoru = vDaoru;
    this.vNeizhi = vNeizhi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then attaches
    // by hand. With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout_ attributes, so the returned
    // root has no layout params until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a null result, which breaks out of the labeled block,
      // leaves id naming the missing view. Lookups run in this order, so if both ll_daoru and
      // v_neizhi are absent the error reports ll_daoru.
      id = R.id.ll_daoru;
      // findChildViewById searches the views beneath the root, not the root itself.
      LinearLayout llDaoru = ViewBindings.findChildViewById(rootView, id);
      if (llDaoru == null) {
        break missingId;
      }

      id = R.id.ll_neizhi;
      LinearLayout llNeizhi = ViewBindings.findChildViewById(rootView, id);
      if (llNeizhi == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      ViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.tv_daoru;
      TextView tvDaoru = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoru == null) {
        break missingId;
      }

      id = R.id.tv_neizhi;
      TextView tvNeizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvNeizhi == null) {
        break missingId;
      }

      id = R.id.v_daoru;
      View vDaoru = ViewBindings.findChildViewById(rootView, id);
      if (vDaoru == null) {
        break missingId;
      }

      id = R.id.v_neizhi;
      View vNeizhi = ViewBindings.findChildViewById(rootView, id);
      if (vNeizhi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentFenleiBinding((LinearLayout) rootView, llDaoru, llNeizhi, tabVpMain, tvDaoru, tvNeizhi, vDaoru, vNeizhi);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
