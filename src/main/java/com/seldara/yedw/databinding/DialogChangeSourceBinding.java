/*
 * bind casts a given root to LinearLayout, and the private constructor looks up the toolbar and
 * the RecyclerView by id. There is no inflate, so the view tree must come from the caller.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout dialog_change_source: the toolbar and the list of the book on other sources. */
public final class DialogChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Lookups run in the constructor, so each bind call searches the tree again rather than reusing
   * an earlier binding.
   */
  private DialogChangeSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolBar = rootView.findViewById(R.id.tool_bar);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSourceBinding bind(@NonNull View root) {
    return new DialogChangeSourceBinding((LinearLayout) root);
  }
}
