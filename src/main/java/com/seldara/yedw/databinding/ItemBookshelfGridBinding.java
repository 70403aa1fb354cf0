/*
 * Binds the bookshelf grid cell layout item_bookshelf_grid to its download panel, selection frame,
 * cover, progress, loading, text and marker views. inflate inflates the layout without attaching
 * it, then looks up each child in a fixed order inside a labeled block. The first missing child
 * ends the search and leads to a NullPointerException naming its id. When every child is found,
 * the binding is built with the root cast to FrameLayout, and that same object fills both rootView
 * and rootLayout.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.yedw.ui.widget.anima.RotateLoading;
import com.seldara.yedw.widget.NiceImageView;
import com.cunoraz.gifview.library.GifView;
import com.dongnan.novel.R;
import com.skydoves.progressview.ProgressView;

public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout flGridDownload;

  /**
   * Refers to the same object as rootView whenever the binding comes from inflate.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final ProgressView progressLevel;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadNow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwGridSelect;

  /**
   * Stores its arguments as given without checks, so only inflate guarantees that each one was
   * actually found.
   */
  public ItemBookshelfGridBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flGridDownload, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flSelect,
      @NonNull NiceImageView ivCover, @NonNull ProgressView progressLevel,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadNow, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull ImageView tvReadTo, @NonNull ImageView vwGridSelect) {
    this.rootView = rootView;
    this.flGridDownload = flGridDownload;
    this.rootLayout = rootLayout;
    this.flSelect = flSelect;
    this.ivCover = ivCover;
    this.progressLevel = progressLevel;
    this.rlLoading = rlLoading;
    this.tvDownload = tvDownload;
    this.tvDownloadNow = tvDownloadNow;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.vwGridSelect = vwGridSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null, since with attachToRoot false it is used only to build layout params and
    // the root is not attached here.
    View rootView = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    // When a required child is missing, id holds the id of that child.
    int id;
    missingId: {
      id = R.id.fl_grid_download;
      LinearLayout flGridDownload = ViewBindings.findChildViewById(rootView, id);
      if (flGridDownload == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup happens and id is not changed. A root
      // that is not a FrameLayout throws ClassCastException here instead of the missing-view
      // error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // iv_download must exist as a GifView even though no field keeps it, and its absence still
      // aborts inflation.
      id = R.id.iv_download;
      GifView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progressLevel;
      ProgressView progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_to;
      ImageView tvReadTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTo == null) {
        break missingId;
      }

      id = R.id.vw_grid_select;
      ImageView vwGridSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwGridSelect == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the rootView slot and the rootLayout slot.
      return new ItemBookshelfGridBinding(rootLayout, flGridDownload, rootLayout, flSelect, ivCover,
          progressLevel, rlLoading, tvDownload, tvDownloadNow, tvName, tvProgress, tvReadTo,
          vwGridSelect);
    }
    // id still holds the last id assigned before the break. For example, if only tv_name is
    // missing, every earlier lookup succeeded and id equals R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
