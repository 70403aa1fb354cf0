/*
 * Gives the search-menu code typed access to view_search_menu: a FrameLayout root with nine child
 * views, namely one plain View, two LinearLayouts and six TextViews. bind resolves every id once
 * and hands the results to the private constructor by position. Both inflate overloads end in
 * bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/** Binding of layout view_search_menu: its root and the views the code uses. */
public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  @NonNull
  public final TextView ivSearchResults;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final TextView fabLeft;

  @NonNull
  public final TextView ivMainMenu;

  @NonNull
  public final TextView ivSearchExit;

  @NonNull
  public final TextView fabRight;

  /**
   * Assigned by position. Seven parameters take TextView or LinearLayout, so a swapped pair
   * compiles and binds the wrong view.
   */
  private ViewSearchMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull LinearLayout llSearchBaseInfo, @NonNull TextView tvCurrentSearchInfo, @NonNull TextView ivSearchResults, @NonNull LinearLayout llBottomBg, @NonNull TextView fabLeft, @NonNull TextView ivMainMenu, @NonNull TextView ivSearchExit, @NonNull TextView fabRight) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
    this.ivSearchResults = ivSearchResults;
    this.llBottomBg = llBottomBg;
    this.fabLeft = fabLeft;
    this.ivMainMenu = ivMainMenu;
    this.ivSearchExit = ivSearchExit;
    this.fabRight = fabRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View rootView) {
    // Each lookup walks the tree under the root once; the order must match the constructor's
    // parameters.
    return new ViewSearchMenuBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.vw_menu_bg),
        rootView.findViewById(R.id.ll_search_base_info),
        rootView.findViewById(R.id.tv_current_search_info),
        rootView.findViewById(R.id.iv_search_results),
        rootView.findViewById(R.id.ll_bottom_bg),
        rootView.findViewById(R.id.fab_left),
        rootView.findViewById(R.id.iv_main_menu),
        rootView.findViewById(R.id.iv_search_exit),
        rootView.findViewById(R.id.fab_right));
  }
}
