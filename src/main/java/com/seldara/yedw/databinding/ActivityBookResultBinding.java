/*
 * Binds the book search-result screen: a FrameLayout root holding a search bar with type and
 * source selectors, a refresh row, the result list, an empty-state label and a stop button.
 * inflate creates the tree from activity_book_result, and bind resolves fifteen required children
 * in a fixed order, throwing a NullPointerException that names the first missing id. The
 * constructor stores each view once and two of them a second time under other names. As a result,
 * etSearch and searchInput are the same object, and so are tvSearchType and searchModeText; either
 * name of a pair can be used.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_book_result: the views its screen reads.
 */
public final class ActivityBookResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  /** The search field under the name ClickDispatcher2 reads. */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView tvcancle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final TextView tvSearchType;

  /** The search-mode label under the name SwitchListener reads. */
  @NonNull
  public final TextView searchModeText;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ImageView ivSource;

  /**
   * Despite its name, this field is typed LinearLayout; the actual ProgressBar is the separate
   * progressbar field.
   */
  @NonNull
  public final LinearLayout refreshProgressBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final FloatingActionButton fbStop;

  /**
   * The constructor is public, so callers can build a binding from views they already hold. It
   * checks nothing itself; only bind confirms that each argument was found in the tree.
   */
  public ActivityBookResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull EditText etSearch,
      @NonNull TextView tvcancle,
      @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchType,
      @NonNull TextView tvSearchType,
      @NonNull ImageView ivSearchType,
      @NonNull LinearLayout llSource,
      @NonNull TextView tvSource,
      @NonNull ImageView ivSource,
      @NonNull LinearLayout refreshProgressBar,
      @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoData,
      @NonNull FloatingActionButton fbStop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    // This is an alias, not a copy: setText or listeners applied through searchInput act on the
    // same EditText as etSearch.
    this.searchInput = etSearch;
    this.tvcancle = tvcancle;
    this.llSearch = llSearch;
    this.llSearchType = llSearchType;
    this.tvSearchType = tvSearchType;
    // The search-type label is aliased the same way: searchModeText and tvSearchType refer to one
    // TextView.
    this.searchModeText = tvSearchType;
    this.ivSearchType = ivSearchType;
    this.llSource = llSource;
    this.tvSource = tvSource;
    this.ivSource = ivSource;
    this.refreshProgressBar = refreshProgressBar;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.fbStop = fbStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    int id;
    // Required views are looked up in declaration order, and id is updated before every lookup, so
    // after a break it holds exactly the id that came back null. For example, if only tv_no_data
    // is absent, thirteen lookups succeed, the message names tv_no_data, and fb_stop is never
    // looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvcancle;
      TextView tvcancle = ViewBindings.findChildViewById(rootView, id);
      if (tvcancle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_type;
      LinearLayout llSearchType = ViewBindings.findChildViewById(rootView, id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.iv_search_type;
      ImageView ivSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      LinearLayout refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.fb_stop;
      FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
      if (fbStop == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. etSearch and
      // tvSearchType are passed once, and the constructor fills in their aliases.
      return new ActivityBookResultBinding((FrameLayout) rootView, ivBack, etSearch, tvcancle, llSearch, llSearchType, tvSearchType, ivSearchType, llSource, tvSource, ivSource, refreshProgressBar, progressbar, recyclerView, tvNoData, fbStop);
    }
    // This is reached only when the labeled block was left by break. getResourceName yields the
    // package:type/entry form, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
