/*
 * Gives the reading-history screen field access to its back icon, clear action, two lists and two
 * no-data texts. Views are resolved once in bind, which both inflate overloads reach, and the
 * constructor only stores what it is given.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_read_record: its root and the views the code uses. */
public final class ActivityReadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSevenNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvGengzao;

  private ActivityReadRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvClear, @NonNull TextView tvSevenNoData, @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData, @NonNull RecyclerView rvGengzao) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvClear = tvClear;
    this.tvSevenNoData = tvSevenNoData;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.rvGengzao = rvGengzao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params, and the root stays
    // detached. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadRecordBinding bind(@NonNull View rootView) {
    // Argument order follows the constructor: recycler_view comes before tv_no_data and rv_gengzao
    // after it. Reordering the ids here silently swaps the two RecyclerView fields without a
    // compile error.
    return new ActivityReadRecordBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_clear), rootView.findViewById(R.id.tv_seven_no_data), rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.tv_no_data), rootView.findViewById(R.id.rv_gengzao));
  }
}
