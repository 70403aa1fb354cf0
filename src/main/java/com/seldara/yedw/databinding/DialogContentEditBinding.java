/*
 * Binds dialog_content_edit: a Toolbar and an EditText under a LinearLayout root. inflate builds
 * the tree, optionally attaches it and passes it to bind. bind casts the root and fetches the two
 * children by id for the private constructor.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/** Binding of layout dialog_content_edit: its root and the views the code uses. */
public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText contentView;

  private DialogContentEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull EditText contentView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view. addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // Both children come straight from findViewById on the root; their types must match the
    // constructor's parameters.
    return new DialogContentEditBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tool_bar),
        rootView.findViewById(R.id.content_view));
  }
}
