/*
 * Binds dialog_direct_link_upload_config: a Toolbar, three EditTexts and three text views under a
 * LinearLayout root. The two inflate methods lead to bind. bind looks up each child by id, casts
 * it, and passes the root and all seven views to the private constructor. getRoot returns the
 * root.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Views of layout dialog_direct_link_upload_config that the code binds. */
public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText editUploadUrl;

  @NonNull
  public final EditText editDownloadUrlRule;

  @NonNull
  public final EditText editSummary;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The EditText parameters share a type, and so do the TextView ones. Their order must therefore
   * match the lookups in bind, or fields get the wrong views without any compile error.
   */
  private DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull EditText editUploadUrl, @NonNull EditText editDownloadUrlRule, @NonNull EditText editSummary, @NonNull TextView tvFooterLeft, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.editUploadUrl = editUploadUrl;
    this.editDownloadUrlRule = editDownloadUrlRule;
    this.editSummary = editSummary;
    this.tvFooterLeft = tvFooterLeft;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params here. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_direct_link_upload_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectLinkUploadConfigBinding bind(@NonNull View rootView) {
    // The explicit casts run at this call, so a view of the wrong type under one of these ids
    // throws ClassCastException here rather than later.
    return new DialogDirectLinkUploadConfigBinding((LinearLayout) rootView,
        (Toolbar) rootView.findViewById(R.id.tool_bar),
        (EditText) rootView.findViewById(R.id.edit_upload_url),
        (EditText) rootView.findViewById(R.id.edit_download_url_rule),
        (EditText) rootView.findViewById(R.id.edit_summary),
        (TextView) rootView.findViewById(R.id.tv_footer_left),
        (TextView) rootView.findViewById(R.id.tv_cancel),
        (TextView) rootView.findViewById(R.id.tv_ok));
  }
}
