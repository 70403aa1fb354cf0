/*
 * Wraps one item_toc_regex row: a FrameLayout root and the tv_name TextView inside it. The
 * no-parent and two-argument inflate overloads forward to the three-argument form with attaching
 * off. That form inflates, optionally attaches, and passes the root to bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of item_toc_regex: one rule row of TocRegexDialog.
 */
public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tvName;

  /**
   * The name view is resolved by id under the root once, at construction.
   */
  private ItemTocRegexBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.tvName = rootView.findViewById(R.id.tv_name);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View rootView) {
    return new ItemTocRegexBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching needs a real parent: with attachToParent true and a null parent, the addView call
    // below fails.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
