/*
 * Binds an item_bookmark_manage row: a LinearLayout root holding a SwipeMenuLayout, a content
 * LinearLayout, an ImageView, four TextViews, and a delete FrameLayout with its label. inflate
 * creates the row without attaching it and passes it to bind, which resolves all nine children in
 * order and throws if any is missing. The root is exposed three ways, through rootView, root and
 * getRoot, and all three refer to the same LinearLayout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.seldara.yedw.widget.SwipeMenuLayout;

/**
 * Binding of layout item_bookmark_manage.
 */
public final class ItemBookmarkManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, under the name the Java callers read. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuLayout llParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final TextView tvDelete;

  public ItemBookmarkManageBinding(@NonNull LinearLayout rootView, @NonNull SwipeMenuLayout llParent, @NonNull LinearLayout llContent, @NonNull ImageView ivCheck, @NonNull TextView tvChapterName, @NonNull TextView tvAuthor, @NonNull TextView tvBookText, @NonNull TextView tvContent, @NonNull FrameLayout flDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    // root is the same object as rootView, so either name may be used wherever the row view is
    // needed.
    this.root = rootView;
    this.llParent = llParent;
    this.llContent = llContent;
    this.ivCheck = ivCheck;
    this.tvChapterName = tvChapterName;
    this.tvAuthor = tvAuthor;
    this.tvBookText = tvBookText;
    this.tvContent = tvContent;
    this.flDelete = flDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The return type is View to match the ViewBinding interface, but the object returned is the
    // LinearLayout stored in rootView.
    return rootView;
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from the root's layout attributes;
    // with null, as the one-argument overload passes, those attributes are dropped.
    View root = inflater.inflate(R.layout.item_bookmark_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkManageBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the views below rootView, and each miss leaves id at the current
    // child's id and exits the block. With nine lookups, a row layout lacking both tv_author and
    // tv_delete reports tv_author, the earlier of the two.
    missingId: {
      id = R.id.ll_parent;
      SwipeMenuLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. It runs only after all nine children are
      // found, so a missing child is reported before a wrong root type.
      return new ItemBookmarkManageBinding((LinearLayout) rootView, llParent, llContent, ivCheck, tvChapterName, tvAuthor, tvBookText, tvContent, flDelete, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
