/*
 * Binds a change-source row, a ConstraintLayout, to five TextViews with ids tv_author, tv_change,
 * tv_dur, tv_last and tv_origin. inflate inflates the layout id returned by NPFog.d without
 * attaching it and checks each text id in order. It throws a NullPointerException naming the first
 * absent id; otherwise the root fills both rootView and clBottom.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

import np.NPFog;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the root itself when the binding is built by inflate, and no child lookup exists for
   * it.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Stores its arguments as given, and inflate passes the same root for both rootView and
   * clBottom.
   */
  public ItemChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView tvAuthor, @NonNull TextView tvChange,
      @NonNull TextView tvDur, @NonNull TextView tvLast, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.tvAuthor = tvAuthor;
    this.tvChange = tvChange;
    this.tvDur = tvDur;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null, because with attachToRoot false it only shapes the root's layout params.
    View rootView = inflater.inflate(NPFog.d(R.layout.item_change_source), parent, false);
    // When a required child is missing, id holds the id of that child.
    int id;
    missingId: {
      // This runs before any id is assigned, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout clBottom = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object that clBottom
      // holds.
      return new ItemChangeSourceBinding((ConstraintLayout) rootView, clBottom, tvAuthor, tvChange,
          tvDur, tvLast, tvOrigin);
    }
    // This is reached only after a failed text lookup, so id is always assigned here. For example,
    // it equals R.id.tv_dur when tv_author and tv_change exist but tv_dur does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
