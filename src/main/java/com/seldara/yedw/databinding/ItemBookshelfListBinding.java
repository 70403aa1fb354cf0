/*
 * Binds the bookshelf list row layout item_bookshelf_list to its download, selection, cover,
 * progress, loading and text views. inflate inflates without attaching, optionally adds the root
 * to parent, then checks 18 child ids in a fixed order inside a labeled block. The first missing
 * id leads to a NullPointerException naming it. Five of those ids (fl_has_new, iv_download,
 * iv_more_list, sl_bottom, tv_download_now) are required but kept in no field. The root itself,
 * cast to FrameLayout, becomes both rootView and flListParent.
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
import com.lihang.ShadowLayout;
import com.skydoves.progressview.ProgressView;

public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final FrameLayout flDownloadNow;

  /**
   * Refers to the same object as rootView whenever the binding is built through inflate.
   */
  @NonNull
  public final FrameLayout flListParent;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final NiceImageView coverImage;

  @NonNull
  public final ProgressView progressLevel;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwSelect;

  /**
   * Stores its arguments unchecked, so only inflate guarantees that each view is non-null and that
   * rootView and flListParent match.
   */
  public ItemBookshelfListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout downloadLayout, @NonNull FrameLayout flDownloadNow,
      @NonNull FrameLayout flListParent,
      @NonNull FrameLayout selectLayout, @NonNull NiceImageView coverImage,
      @NonNull ProgressView progressLevel,
      @NonNull RotateLoading loadingView, @NonNull TextView authorText,
      @NonNull TextView downloadText, @NonNull TextView lastText, @NonNull TextView nameText,
      @NonNull TextView tvProgress, @NonNull ImageView tvReadTo, @NonNull ImageView vwSelect) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
    this.flDownloadNow = flDownloadNow;
    this.flListParent = flListParent;
    this.selectLayout = selectLayout;
    this.coverImage = coverImage;
    this.progressLevel = progressLevel;
    this.loadingView = loadingView;
    this.authorText = authorText;
    this.downloadText = downloadText;
    this.lastText = lastText;
    this.nameText = nameText;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent the root is then added to parent.
    View rootView = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws. Because this runs before the
    // lookups, a missing child throws after the root is already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // When a required child is missing, id holds the id of that child.
    int id;
    missingId: {
      // id is updated before each lookup so that the throw below can name the child that failed.
      id = R.id.fl_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.fl_download_now;
      FrameLayout flDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadNow == null) {
        break missingId;
      }

      // fl_has_new must be present even though no field keeps it, and its absence still aborts the
      // binding.
      id = R.id.fl_has_new;
      FrameLayout flHasNew = ViewBindings.findChildViewById(rootView, id);
      if (flHasNew == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so id is not changed, and a root of
      // another type throws ClassCastException here.
      FrameLayout flListParent = (FrameLayout) rootView;

      id = R.id.fl_select;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // iv_download, like iv_more_list, sl_bottom and tv_download_now further down, is required
      // yet not stored in the binding.
      id = R.id.iv_download;
      GifView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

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
      RotateLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // tvDownloadNow is found but not passed to the constructor, so callers cannot reach it
      // through this binding.
      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      // flListParent fills both the rootView and flListParent slots, so the two fields are one object.
      return new ItemBookshelfListBinding(flListParent, downloadLayout, flDownloadNow, flListParent,
          selectLayout, coverImage,
          progressLevel, loadingView, authorText, downloadText, lastText, nameText, tvProgress,
          tvReadTo, vwSelect);
    }
    // For example, if only sl_bottom is absent, every lookup through rl_loading has passed and id
    // equals R.id.sl_bottom, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
