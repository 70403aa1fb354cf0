/*
 * Binds the book search screen: a LinearLayout root with a VerticalScrollTextViewBooks view, a
 * search bar with type and source selectors, the rvTuijian list with tvChange, and the
 * rvHistoryKey list with its clear button and empty label. inflate builds the tree from
 * activity_book_search and passes it to bind. bind checks fourteen required children in a fixed
 * order and throws a NullPointerException naming the first one missing. The constructor stores
 * each view and stores the search EditText a second time as searchInput.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.seldara.yedw.widget.VerticalScrollTextViewBooks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_book_search: the views its screen reads.
 */
public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This custom view comes from the app's widget package. bind resolves it by id like the platform
   * views, so if the layout declares a different class under tv_scroll_words_list, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalScrollTextViewBooks tvScrollWordsList;

  @NonNull
  public final EditText etSearch;

  /** The search field under the name SwitchClickListener reads. */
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

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * The constructor is public and checks nothing; only bind confirms that each argument was
   * actually found in the view tree.
   */
  public ActivityBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull VerticalScrollTextViewBooks tvScrollWordsList,
      @NonNull EditText etSearch,
      @NonNull TextView tvcancle,
      @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchType,
      @NonNull TextView tvSearchType,
      @NonNull LinearLayout llSource,
      @NonNull TextView tvSource,
      @NonNull TextView tvChange,
      @NonNull RecyclerView rvTuijian,
      @NonNull TextView tvClearHistory,
      @NonNull RecyclerView rvHistoryKey,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvScrollWordsList = tvScrollWordsList;
    this.etSearch = etSearch;
    // This is the same EditText as etSearch, stored under a second name. Nothing is copied, so
    // text and listeners set through either field land on one view.
    this.searchInput = etSearch;
    this.tvcancle = tvcancle;
    this.llSearch = llSearch;
    this.llSearchType = llSearchType;
    this.tvSearchType = tvSearchType;
    this.llSource = llSource;
    this.tvSource = tvSource;
    this.tvChange = tvChange;
    this.rvTuijian = rvTuijian;
    this.tvClearHistory = tvClearHistory;
    this.rvHistoryKey = rvHistoryKey;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view. For example, if
    // tv_change is missing, nine lookups succeed, id stays R.id.tv_change, and rv_tuijian,
    // tv_clear_history, rv_history_key and tv_no_history are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_scroll_words_list;
      VerticalScrollTextViewBooks tvScrollWordsList = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollWordsList == null) {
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

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.rv_tuijian;
      RecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history_key;
      RecyclerView rvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryKey == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. searchInput is not
      // passed in because the constructor derives it from etSearch.
      return new ActivityBookSearchBinding((LinearLayout) rootView, ivBack, tvScrollWordsList, etSearch, tvcancle, llSearch, llSearchType, tvSearchType, llSource, tvSource, tvChange, rvTuijian, tvClearHistory, rvHistoryKey, tvNoHistory);
    }
    // This is reached only via break. getResourceName converts the stored int into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
