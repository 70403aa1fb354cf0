/*
 * Gives the content-search screen typed access to its back icon, query field, search action, info
 * text and results list. Unlike most bindings here, the views are resolved inside the constructor,
 * so bind only casts the root. The three inflate overloads all end in the three-argument one.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of activity_search_content (SearchContentActivity): back, the query field and the hits.
 */
public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvInfo;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Because the lookups happen here rather than in bind, any root passed to bind is searched for
   * all five ids. A missing id leaves that field null.
   */
  private ActivitySearchContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.searchInput = rootView.findViewById(R.id.search_input);
    this.tvSearch = rootView.findViewById(R.id.tv_search);
    this.tvInfo = rootView.findViewById(R.id.tv_info);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    return new ActivitySearchContentBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This form never attaches: the parent only provides layout params, and the caller adds the root
   * later.
   */
  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
