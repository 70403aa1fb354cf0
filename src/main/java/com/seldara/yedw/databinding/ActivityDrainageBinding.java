/*
 * Gives the notice screen typed access to its close icon, message text and two text actions, so
 * callers wire listeners to fields rather than searching the tree. Inflation runs through the
 * three-argument inflate into bind, where the ids are resolved in constructor order.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_drainage_notice: its root, the notice text, the view that opens WeChat and its two close views (activity_drainage holds another use). */
public final class ActivityDrainageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvClose;

  private ActivityDrainageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView content, @NonNull TextView tvOpen, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.content = content;
    this.tvOpen = tvOpen;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand rather than through the inflater, because inflate with
    // attachToRoot true returns the parent instead of the new root. That would break the
    // LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_drainage_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrainageBinding bind(@NonNull View rootView) {
    // Arguments must match the constructor order: ivClose, content, tvOpen, tvClose. Swapping two
    // TextView ids here still compiles but wires listeners to the wrong view.
    return new ActivityDrainageBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.content), rootView.findViewById(R.id.tv_open),
        rootView.findViewById(R.id.tv_close));
  }
}
