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
import com.lihang.ShadowLayout;
import com.skydoves.progressview.ProgressView;

/**
 * Binding for item_bookshelf_list. Every child looked up in inflate is required, including four
 * that are only checked and not kept.
 */
public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout flDownload;

  @NonNull
  public final FrameLayout flDownloadNow;

  /**
   * Set to the same FrameLayout as rootView by inflate.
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
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwSelect;

  public ItemBookshelfListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flDownload, @NonNull FrameLayout flDownloadNow,
      @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flSelect, @NonNull NiceImageView ivCover,
      @NonNull ProgressView progressLevel,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownload, @NonNull TextView tvLast, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull ImageView tvReadTo, @NonNull ImageView vwSelect) {
    this.rootView = rootView;
    this.flDownload = flDownload;
    this.flDownloadNow = flDownloadNow;
    this.rootLayout = rootLayout;
    this.flSelect = flSelect;
    this.ivCover = ivCover;
    this.progressLevel = progressLevel;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller adds the
    // returned root itself.
    View rootView = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // When a required child is missing, id holds the id of that child.
    int id;
    missingId: {
      id = R.id.fl_download;
      LinearLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_download_now;
      FrameLayout flDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadNow == null) {
        break missingId;
      }

      // fl_has_new is checked only for presence: inflate throws if it is absent, but no field
      // holds it.
      id = R.id.fl_has_new;
      FrameLayout flHasNew = ViewBindings.findChildViewById(rootView, id);
      if (flHasNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout. It runs only
      // after fl_download, fl_download_now and fl_has_new are found.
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

      // Presence-only check, like fl_has_new.
      id = R.id.iv_download;
      GifView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // Presence-only check: a missing iv_more_list fails inflate even though the view is never
      // stored.
      id = R.id.iv_more_list;
      ImageView ivMoreList = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreList == null) {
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

      // Presence-only check on the ShadowLayout; it is not passed to the constructor.
      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // tv_download_now is required but not stored; the flDownloadNow field holds a different
      // view, fl_download_now.
      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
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

      id = R.id.vw_select;
      ImageView vwSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwSelect == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout slots, so the two fields are one object.
      return new ItemBookshelfListBinding(rootLayout, flDownload, flDownloadNow, rootLayout,
          flSelect, ivCover,
          progressLevel, rlLoading, tvAuthor, tvDownload, tvLast, tvName, tvProgress,
          tvReadTo, vwSelect);
    }
    // Example: a layout without tv_author throws "Missing required view with ID: " followed by a
    // name of the form package:id/tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
