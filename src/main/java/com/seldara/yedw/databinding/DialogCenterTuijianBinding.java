/*
 * Binds dialog_center_tuijian: a title, a RecyclerView, a change row with its own label, and a
 * refuse button under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks up five ids in order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id not found.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dialog_center_tuijian.
 */
public final class DialogCenterTuijianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView refuse;

  /**
   * Public, so a caller holding these views may construct the binding without bind and its checks.
   */
  public DialogCenterTuijianBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvTuijian, @NonNull LinearLayout llChange, @NonNull TextView tvChange, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvTuijian = rvTuijian;
    this.llChange = llChange;
    this.tvChange = tvChange;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, sets layout params for the root. Attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterTuijianBinding bind(@NonNull View rootView) {
    // Keeps the id currently looked up, so the error below names exactly the view that failed.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_tuijian;
      // The result is assigned to a RecyclerView variable. A view of another type under this id
      // therefore fails with ClassCastException at the assignment.
      RecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuijian == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root.
      return new DialogCenterTuijianBinding((LinearLayout) rootView, tvTitle, rvTuijian, llChange, tvChange, refuse);
    }
    // Example: if rv_tuijian is absent, the tv_title check passes and id becomes R.id.rv_tuijian.
    // The exception then carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
