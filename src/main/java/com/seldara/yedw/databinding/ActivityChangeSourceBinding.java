/*
 * Binds the change-source screen: a LinearLayout root with a RelativeLayout top bar holding back
 * and search icons, and an llSearchBook row with its own back icon, search field, close icon and
 * cancel label. It also holds the flContinue container and the list. inflate builds the tree from
 * activity_change_source and passes it to bind, which resolves ten required children in order and
 * throws a NullPointerException naming the first one missing. The constructor stores them
 * unchanged, and getRoot returns the root that bind received.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_change_source: the views its screen reads.
 */
public final class ActivityChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed RelativeLayout even though its name starts with ll. bind assigns the found
   * view as RelativeLayout, so the layout must keep that class under ll_top.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBook;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final FrameLayout flContinue;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is public and does no checks; only bind confirms that each view was present in
   * the tree before construction.
   */
  public ActivityChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llTop,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchBook,
      @NonNull ImageView ivBackSearch,
      @NonNull EditText etSearch,
      @NonNull ImageView ivClose,
      @NonNull TextView tvCancelSearch,
      @NonNull FrameLayout flContinue,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearchBook = llSearchBook;
    this.ivBackSearch = ivBackSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.tvCancelSearch = tvCancelSearch;
    this.flContinue = flContinue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first absent view. For
    // example, if et_search is missing, five lookups succeed, id stays R.id.et_search, and
    // iv_close, tv_cancel_search, fl_continue and recycler_view are never looked up.
    missingId: {
      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_book;
      LinearLayout llSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBook == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.fl_continue;
      FrameLayout flContinue = ViewBindings.findChildViewById(rootView, id);
      if (flContinue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ActivityChangeSourceBinding((LinearLayout) rootView, llTop, ivBack, ivSearch, llSearchBook, ivBackSearch, etSearch, ivClose, tvCancelSearch, flContinue, recyclerView);
    }
    // This is reached only through a break. getResourceName turns the stored int into its
    // package:type/entry name, so the exception message names the missing layout id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
