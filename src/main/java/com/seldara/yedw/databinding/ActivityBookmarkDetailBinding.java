/*
 * Binds the bookmark detail screen: a LinearLayout root with a top bar (back, title, save and
 * delete), the chapter name, the editBookText label, the editContent field and the goRead control.
 * inflate builds the tree from activity_bookmark_detail. bind checks nine required children in
 * order and throws a NullPointerException naming the first missing id; only when all are found
 * does the constructor store them. getRoot returns the root typed as View.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout activity_bookmark_detail.
 */
public final class ActivityBookmarkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivSave and ivDelete are typed TextView even though their names start with iv. bind assigns
   * them as TextView, so the layout's views under iv_save and iv_delete must be TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView editBookText;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView goRead;

  public ActivityBookmarkDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView ivSave, @NonNull TextView ivDelete, @NonNull TextView tvChapterName, @NonNull TextView editBookText, @NonNull EditText editContent, @NonNull TextView goRead) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivSave = ivSave;
    this.ivDelete = ivDelete;
    this.tvChapterName = tvChapterName;
    this.editBookText = editBookText;
    this.editContent = editContent;
    this.goRead = goRead;
  }

  /**
   * This method is final and typed as View rather than LinearLayout, so callers that need
   * LinearLayout methods read the public rootView field directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bookmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the view that came back null.
    // For example, if iv_save is absent, three lookups succeed, id stays R.id.iv_save, and the
    // five later views are never looked up.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.iv_save;
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.edit_book_text;
      TextView editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.go_read;
      TextView goRead = ViewBindings.findChildViewById(rootView, id);
      if (goRead == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ActivityBookmarkDetailBinding((LinearLayout) rootView, llTop, ivBack, tvTitle, ivSave, ivDelete, tvChapterName, editBookText, editContent, goRead);
    }
    // This is reached only via break. getResourceName gives the package:type/entry name of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
