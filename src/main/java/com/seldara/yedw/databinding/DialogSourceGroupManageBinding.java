/*
 * Wraps an already inflated dialog_source_group_manage root, a LinearLayout, and finds its one
 * list by id when bind builds the binding.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout dialog_source_group_manage: the list of the book sources' groups. */
public final class DialogSourceGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSourceGroupManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourceGroupManageBinding bind(@NonNull View root) {
    return new DialogSourceGroupManageBinding((LinearLayout) root);
  }
}
