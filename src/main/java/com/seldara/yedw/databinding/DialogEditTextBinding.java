/*
 * Holds the views of the dialog_edit_text layout, a FrameLayout root with one EditText found under
 * it. The three inflate overloads funnel into the three-argument one, which inflates and then
 * calls bind; bind can also wrap a root that is already inflated.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of dialog_edit_text: one edit field, the body of input alerts.
 */
public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final EditText editText;

  /**
   * Looks the edit field up by id under the given root once, so later access is a plain field
   * read.
   */
  private DialogEditTextBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.editText = rootView.findViewById(R.id.edit_text);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    return new DialogEditTextBinding((FrameLayout) rootView);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
