/*
 * Binds layout activity_all_bookmark: a top bar, a no-data text, a RecyclerView and a bottom bar
 * of check, select-all, delete and cancel controls. bind looks up all twelve child views in a
 * fixed order. It builds the binding only when every one is found; otherwise it throws, naming the
 * first id that was missing. Both inflate overloads end in bind, so they get the same check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_all_bookmark.
 */
public final class ActivityAllBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAllPause;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views without looking at them; bind is the path that checks each view is present.
   */
  public ActivityAllBookmarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvAllPause, @NonNull TextView tvNoData, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck, @NonNull ImageView ivCheck, @NonNull TextView tvAll, @NonNull TextView tvDelete, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvAllPause = tvAllPause;
    this.tvNoData = tvNoData;
    this.recyclerView = recyclerView;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.ivCheck = ivCheck;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and added to parent by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookmarkBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any break skips the return and falls to the throw below, and getting through
    // to the return means all twelve views exist.
    missingId: {
      id = R.id.ll_top;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // carries it.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_pause;
      TextView tvAllPause = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPause == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a LinearLayout.
      return new ActivityAllBookmarkBinding((LinearLayout) rootView, llTop, ivBack, tvTitle, tvAllPause, tvNoData, recyclerView, llBottom, llCheck, ivCheck, tvAll, tvDelete, tvCancel);
    }
    // getResourceName turns the int id into its resource name, ending in a form such as
    // id/tv_delete, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at inflation, instead of later
    // when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
