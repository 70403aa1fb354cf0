/*
 * Binds dialog_bookmark: a book name label, a text field, an EditText, and a footer with a left
 * label, a spacer and cancel and OK buttons. inflate builds the tree and hands it to bind. bind
 * checks eight child ids in order and only then constructs the binding. The first id not found is
 * reported in a NullPointerException carrying its resource name. One text view is published under
 * two field names.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout dialog_bookmark.
 */
public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookName;

  /**
   * Typed as TextView, so any TextView subclass with the edit_book_text id satisfies the lookup,
   * but only TextView methods are available through it.
   */
  @NonNull
  public final TextView editBookText;

  /** editBookText, under the name the Java listeners read. */
  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvFooterLeft;

  /**
   * Typed as plain View, so any widget with the v_space id satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Public, so callers can assemble the binding from their own views. tvBookText is not a
   * parameter; it is filled from editBookText.
   */
  public DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookName, @NonNull TextView editBookText, @NonNull EditText editContent, @NonNull LinearLayout llFooter, @NonNull TextView tvFooterLeft, @NonNull View vSpace, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvBookName = tvBookName;
    this.editBookText = editBookText;
    // Same object as editBookText, so both fields always refer to one view.
    this.tvBookText = editBookText;
    this.editContent = editContent;
    this.llFooter = llFooter;
    this.tvFooterLeft = tvFooterLeft;
    this.vSpace = vSpace;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only provides layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception after the block can name the view not
    // found.
    int id;
    // A break skips the remaining lookups and the return, landing on the throw.
    missingId: {
      id = R.id.tv_book_name;
      // findChildViewById returns null when no view under rootView carries the id.
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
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

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root itself must be a
      // LinearLayout for the cast.
      return new DialogBookmarkBinding((LinearLayout) rootView, tvBookName, editBookText, editContent, llFooter, tvFooterLeft, vSpace, tvCancel, tvOk);
    }
    // Example: if tv_cancel is absent, id was last set to R.id.tv_cancel, so the message names
    // that resource and not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
