/*
 * Wraps one inflated item_search_content row: the LinearLayout root and its two TextViews, looked
 * up once when the binding is built. Every inflate overload ends in bind, which casts the root,
 * and the private constructor then resolves the children by id.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of item_search_content: one hit of SearchContentActivity (chapter title and the text around it).
 */
public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvChapterTitle;
  @NonNull
  public final TextView tvResultText;

  /**
   * Children are found by id under the root only, and only once; views swapped into the tree later
   * are not picked up.
   */
  private ItemSearchContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvChapterTitle = rootView.findViewById(R.id.tv_chapter_title);
    this.tvResultText = rootView.findViewById(R.id.tv_result_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the layout's LinearLayout root; any other type fails the cast with
   * a ClassCastException.
   */
  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    return new ItemSearchContentBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater builds matching layout params, but attaching is done
    // separately below. That way the row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
