/*
 * Holds typed references to the root LinearLayout of activity_about and two views in it. inflate
 * builds the view tree, and bind looks the children up by id.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_about: its root and the views the code uses. */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Private, so instances come only through bind.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned binding always wraps the inflated
    // root, never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so the layout's top element must be one; each child is
    // found by id anywhere below the root.
    return new ActivityAboutBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_about), rootView.findViewById(R.id.fl_fragment));
  }
}
