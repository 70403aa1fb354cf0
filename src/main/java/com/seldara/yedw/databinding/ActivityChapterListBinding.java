/*
 * Wraps the inflated chapter-list screen and keeps direct references to its top bar, search
 * controls and pager, so the activity reads them as fields instead of searching the tree each
 * time. inflate builds the view tree with no parent and hands the root to the private constructor,
 * which resolves every child by id once.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dongnan.novel.R;

/**
 * Binding of activity_chapter_list (TocActivity): top bar, search bar and the pager.
 */
public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivBackSearch;
  @NonNull
  public final ImageView ivOrder;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final LinearLayout llSearchBook;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final TextView tvCancelSearch;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Each lookup searches the tree under the root. findViewById returns null for an id that the
   * layout lacks, so a field can hold null despite its annotation.
   */
  private ActivityChapterListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.etSearch = rootView.findViewById(R.id.et_search);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivBackSearch = rootView.findViewById(R.id.iv_back_search);
    this.ivOrder = rootView.findViewById(R.id.iv_order);
    this.ivSearch = rootView.findViewById(R.id.iv_search);
    this.llSearchBook = rootView.findViewById(R.id.ll_search_book);
    this.llTop = rootView.findViewById(R.id.ll_top);
    this.tvCancelSearch = rootView.findViewById(R.id.tv_cancel_search);
    this.viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityChapterListBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_chapter_list, null, false));
  }
}
