/*
 * Binds the bookshelf fragment's layout, resolving seventeen views under a LinearLayout root:
 * lists, a swipe-refresh layout, layouts, texts, images and an edit field. bind looks up each view
 * among the root's children in turn and stops at the first one missing, throwing a
 * NullPointerException that names its id. Only when every lookup succeeds does it call the private
 * constructor, which just stores the views. Callers inflate the layout and pass its root to bind.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

/** Binding for fragment_books: the shelf's top bar, manage bar, recommendations and book list. */
public final class FragmentBooksBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so the root is reached only through getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView rvTuijian;
  @NonNull public final RecyclerView rvBookshelf;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  @NonNull public final RelativeLayout llBookTool;
  @NonNull public final RelativeLayout llTop;
  @NonNull public final TextView tvAddTitle;
  @NonNull public final LinearLayout llTuijian;
  @NonNull public final TextView tvAll;
  @NonNull public final ImageView ivAll;
  @NonNull public final TextView selectSize;
  @NonNull public final LinearLayout llChangeTuijian;
  @NonNull public final EditText etBookrack;
  @NonNull public final LinearLayout llSearch;
  @NonNull public final ImageView ivListMode;
  @NonNull public final ImageView ivMore;
  @NonNull public final LinearLayout llAll;
  @NonNull public final TextView tvCancel;

  /**
   * Parameters arrive in the same order as the fields and the lookups in bind; keep all three
   * aligned when adding a view, because the positional call at the end of bind relies on it.
   */
  private FragmentBooksBinding(@NonNull LinearLayout rootView, RecyclerView rvTuijian, RecyclerView rvBookshelf, SwipeRefreshLayout refreshLayout, RelativeLayout llBookTool, RelativeLayout llTop, TextView tvAddTitle, LinearLayout llTuijian, TextView tvAll, ImageView ivAll, TextView selectSize, LinearLayout llChangeTuijian, EditText etBookrack, LinearLayout llSearch, ImageView ivListMode, ImageView ivMore, LinearLayout llAll, TextView tvCancel) {
    this.rootView = rootView;
    this.rvTuijian = rvTuijian;
    this.rvBookshelf = rvBookshelf;
    this.refreshLayout = refreshLayout;
    this.llBookTool = llBookTool;
    this.llTop = llTop;
    this.tvAddTitle = tvAddTitle;
    this.llTuijian = llTuijian;
    this.tvAll = tvAll;
    this.ivAll = ivAll;
    this.selectSize = selectSize;
    this.llChangeTuijian = llChangeTuijian;
    this.etBookrack = etBookrack;
    this.llSearch = llSearch;
    this.ivListMode = ivListMode;
    this.ivMore = ivMore;
    this.llAll = llAll;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // id holds the id being checked so each failure reports the right one; it is reassigned before
    // every lookup.
    int id;
    id = R.id.rv_tuijian;
    // findChildViewById searches the root's children, not the root itself, so these views must sit
    // below the root in the layout.
    RecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
    if (rvTuijian == null) {
      // With rv_tuijian missing, this throws before any later lookup runs, so only the first
      // absent view is reported.
      throw missing(rootView, id);
    }
    id = R.id.rv_bookshelf;
    RecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
    if (rvBookshelf == null) {
      throw missing(rootView, id);
    }
    id = R.id.refresh_layout;
    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_book_tool;
    RelativeLayout llBookTool = ViewBindings.findChildViewById(rootView, id);
    if (llBookTool == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_top;
    RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
    if (llTop == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_add_title;
    TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvAddTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_tuijian;
    LinearLayout llTuijian = ViewBindings.findChildViewById(rootView, id);
    if (llTuijian == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_all;
    TextView tvAll = ViewBindings.findChildViewById(rootView, id);
    if (tvAll == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_all;
    ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
    if (ivAll == null) {
      throw missing(rootView, id);
    }
    id = R.id.select_size;
    TextView selectSize = ViewBindings.findChildViewById(rootView, id);
    if (selectSize == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_change_tuijian;
    LinearLayout llChangeTuijian = ViewBindings.findChildViewById(rootView, id);
    if (llChangeTuijian == null) {
      throw missing(rootView, id);
    }
    id = R.id.et_bookrack;
    EditText etBookrack = ViewBindings.findChildViewById(rootView, id);
    if (etBookrack == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_search;
    LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
    if (llSearch == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_list_mode;
    ImageView ivListMode = ViewBindings.findChildViewById(rootView, id);
    if (ivListMode == null) {
      throw missing(rootView, id);
    }
    id = R.id.iv_more;
    ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
    if (ivMore == null) {
      throw missing(rootView, id);
    }
    id = R.id.ll_all;
    LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
    if (llAll == null) {
      throw missing(rootView, id);
    }
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      throw missing(rootView, id);
    }
    // Reached only after all seventeen checks pass, so no null is stored; the root must still be a
    // LinearLayout for the cast.
    return new FragmentBooksBinding((LinearLayout) rootView, rvTuijian, rvBookshelf, refreshLayout, llBookTool, llTop, tvAddTitle, llTuijian, tvAll, ivAll, selectSize, llChangeTuijian, etBookrack, llSearch, ivListMode, ivMore, llAll, tvCancel);
  }

  /**
   * Builds the exception but does not throw it, so each caller writes throw missing(...) and the
   * compiler sees bind end there. For a missing R.id.tv_cancel the message reads 'Missing required
   * view with ID: ' followed by that id's full resource name.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
