/*
 * Holds typed references to the views of the book-info screen. inflate turns layout
 * activity_book_info into a view tree and hands it to bind. bind looks up ten required children in
 * a fixed order and throws a NullPointerException naming the first one that is absent. When all
 * ten are found, the constructor stores them and then looks up tvEdit on its own. getRoot returns
 * the same LinearLayout that bind received, and callers reach the children through the public
 * fields.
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
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_book_info: the views its screen reads.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llAudio;

  /**
   * bind does not check this view. The constructor fills it with findViewById, which returns null
   * when the tree has no tv_edit child, so a layout without it still binds and leaves this field
   * null.
   */
  @NonNull
  public final TextView tvEdit;

  public ActivityBookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivShare,
      @NonNull ImageView ivCover,
      @NonNull TextView tvName,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvToc,
      @NonNull TextView tvIntro,
      @NonNull TextView tvShelf,
      @NonNull LinearLayout llRead,
      @NonNull LinearLayout llAudio) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvToc = tvToc;
    this.tvIntro = tvIntro;
    this.tvShelf = tvShelf;
    this.llRead = llRead;
    this.llAudio = llAudio;
    // This runs after rootView is assigned, and findViewById searches every descendant of
    // rootView, not only its direct children.
    this.tvEdit = rootView.findViewById(R.id.tv_edit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so a non-null parent supplies layout params but
    // the view is added by hand below rather than twice. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view.
    // For example, if iv_back and iv_share exist but iv_cover does not, id stays R.id.iv_cover and
    // the seven lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ActivityBookInfoBinding((LinearLayout) rootView, ivBack, ivShare, ivCover, tvName, tvAuthor, tvToc, tvIntro, tvShelf, llRead, llAudio);
    }
    // This is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so the message ends in something like id/iv_cover rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
