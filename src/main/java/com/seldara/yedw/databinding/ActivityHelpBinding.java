/*
 * Keeps typed references to the help screen's pager, close icon and four plain Views, all resolved
 * by id in bind. The two inflate overloads share one path: the single-argument form delegates with
 * no parent and no attaching.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dongnan.novel.R;

/** Binding of layout activity_help: its root and the views the code uses. */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ImageView ivClose;

  /**
   * These four fields are typed only as View, so bind accepts whatever widget class the layout
   * uses for ids v1 to v4.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager vp, @NonNull ImageView ivClose,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.vp = vp;
    this.ivClose = ivClose;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new root, and bind
    // would then cast the parent to RelativeLayout. Attaching by hand afterwards avoids that, but
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    return new ActivityHelpBinding((RelativeLayout) rootView, rootView.findViewById(R.id.vp), rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.v1), rootView.findViewById(R.id.v2), rootView.findViewById(R.id.v3), rootView.findViewById(R.id.v4));
  }
}
