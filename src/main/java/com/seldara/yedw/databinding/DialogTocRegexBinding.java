/*
 * Exposes the dialog_toc_regex layout's list and its cancel and ok texts under a LinearLayout
 * root. The constructor finds all three by id. bind wraps an existing root, and each inflate
 * overload reaches the three-argument form, which inflates, optionally attaches, then binds.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dongnan.novel.R;

/**
 * Binding of dialog_toc_regex (TocRegexDialog): the chapter-title rules and cancel / ok.
 */
public final class DialogTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;

  /**
   * tvCancel and tvOk share their ids with the import dialog's texts; each binding resolves them
   * only within its own root.
   */
  private DialogTocRegexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.tvOk = rootView.findViewById(R.id.tv_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexBinding bind(@NonNull View rootView) {
    return new DialogTocRegexBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogTocRegexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toc_regex, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is added to it only after inflating.
      parent.addView(root);
    }
    return bind(root);
  }
}
