/*
 * Binds the activity_type layout: a title bar with a back button and a title, a row of four text
 * tabs, and a RefreshRecyclerView. inflate builds the tree, optionally attaches it, and passes it
 * to bind. bind looks up each child in turn and constructs the binding only once all nine are
 * found. Otherwise it throws with the resource name of the first id that was not found. Every
 * field is public final, so callers read the views directly.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Binding of layout activity_type.
 */
public final class ActivityTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  /**
   * Public, so a caller already holding these views can build a binding without the lookups in
   * bind.
   */
  public ActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull LinearLayout llTabs, @NonNull TextView tvHot, @NonNull TextView tvNew, @NonNull TextView tvOver, @NonNull TextView tvReputation, @NonNull RefreshRecyclerView rfRvSearchBooks) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.llTabs = llTabs;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvOver = tvOver;
    this.tvReputation = tvReputation;
    this.rfRvSearchBooks = rfRvSearchBooks;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from the parent. The addView below does the actual attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not set from a container until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order. The first null breaks out of the block, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.ll_title_bar;
      // findChildViewById searches below rootView and returns null when no view there has this id.
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_reputation;
      TextView tvReputation = ViewBindings.findChildViewById(rootView, id);
      if (tvReputation == null) {
        break missingId;
      }

      id = R.id.rf_rv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTypeBinding((LinearLayout) rootView, llTitleBar, ivBack, tvTitle, llTabs, tvHot, tvNew, tvOver, tvReputation, rfRvSearchBooks);
    }
    // Example: if ll_tabs is absent, the first three lookups pass and id is R.id.ll_tabs. The
    // message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
