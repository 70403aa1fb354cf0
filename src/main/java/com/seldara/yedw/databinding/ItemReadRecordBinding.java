/*
 * Binds an item_read_record row: a LinearLayout root with a cover ImageView and TextViews for name
 * and author. inflate creates the row without attaching it, optionally adds it to the parent and
 * passes it to bind. bind finds the three views by id and hands them to the private constructor.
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

/** Binding of layout item_read_record: its root and the views the code uses. */
public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuther;

  private ItemReadRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvAuther) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuther = tvAuther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have nothing to resolve against, and no
    // attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadRecordBinding bind(@NonNull View rootView) {
    // The lookups are unchecked, so iv_cover, tv_name and tv_auther must all exist in the layout
    // under a LinearLayout root.
    return new ItemReadRecordBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_cover), rootView.findViewById(R.id.tv_name), rootView.findViewById(R.id.tv_auther));
  }
}
