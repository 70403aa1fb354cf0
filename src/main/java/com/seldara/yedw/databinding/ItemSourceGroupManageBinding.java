/*
 * Holds the views of one item_source_group_manage row: a LinearLayout root with the group-name and
 * delete TextViews. Only a three-argument inflate exists. It builds the binding straight from the
 * inflated root rather than through a bind method.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout item_source_group_manage: a group's name and its delete button. */
public final class ItemSourceGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvGroup;
  @NonNull
  public final TextView tvDel;

  /**
   * Each child is looked up by id under the root once.
   */
  private ItemSourceGroupManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvGroup = rootView.findViewById(R.id.tv_group);
    this.tvDel = rootView.findViewById(R.id.tv_del);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceGroupManageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_group_manage, parent, false);
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped; attaching requires a non-null parent.
    if (attachToParent) parent.addView(root);
    return new ItemSourceGroupManageBinding((LinearLayout) root);
  }
}
