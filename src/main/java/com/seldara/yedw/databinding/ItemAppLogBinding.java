/*
 * Gives typed access to an item_app_log row: a LinearLayout root with two TextViews for the entry
 * time and the message. inflate builds the row, optionally attaches it and hands it to bind, which
 * looks both TextViews up by id.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout item_app_log: its root and the views the code uses. */
public final class ItemAppLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMessage;

  private ItemAppLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes get layout params, but it is not
    // attached here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLogBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, and both ids must exist under it, because the lookups are
    // not checked.
    return new ItemAppLogBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_time), rootView.findViewById(R.id.tv_message));
  }
}
