/*
 * Holds the views of the activity_sms layout: a LinearLayout root and two text views looked up by
 * id. inflate builds the view tree and hands it to bind. bind casts the root and fetches the
 * children. getRoot returns that root for the caller to show.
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

/** Binding of layout activity_sms: its root and the views the code uses. */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView start;

  private ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView start) {
    this.rootView = rootView;
    this.content = content;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    // The inflater always gets false, so attaching happens only here. Parent must therefore be
    // non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout. Each child is taken straight from
    // findViewById on the root.
    return new ActivitySmsBinding((LinearLayout) rootView, rootView.findViewById(R.id.content), rootView.findViewById(R.id.start));
  }
}
