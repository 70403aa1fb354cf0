package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_book_source: search box with back/clear/search, the filter buttons
 * (all, enabled, disabled), import, and the source list.
 */
public final class ActivityBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final TextView tvEnable;
  @NonNull
  public final TextView tvDisable;
  @NonNull
  public final TextView tvDaoru;
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.etSearch = rootView.findViewById(R.id.et_search);
    this.ivClear = rootView.findViewById(R.id.iv_clear);
    this.tvSearch = rootView.findViewById(R.id.tv_search);
    this.llAll = rootView.findViewById(R.id.ll_all);
    this.tvEnable = rootView.findViewById(R.id.tv_enable);
    this.tvDisable = rootView.findViewById(R.id.tv_disable);
    this.tvDaoru = rootView.findViewById(R.id.tv_daoru);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBookSourceBinding((LinearLayout) inflater.inflate(R.layout.activity_book_source, null, false));
  }
}
