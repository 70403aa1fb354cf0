/*
 * Inflates item_history_key, whose root is a single TextView that serves as both rootView and
 * textView.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/**
 * Binding of layout item_history_key: one search word, the root TextView itself.
 */
public final class ItemHistoryKeyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemHistoryKeyBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No lookup is done: the inflated root is cast to TextView and stored in both fields. The
    // layout's root must therefore be a TextView, and setting text on textView changes the root.
    return new ItemHistoryKeyBinding((TextView) root, (TextView) root);
  }
}
