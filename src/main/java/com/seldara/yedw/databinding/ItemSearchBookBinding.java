/*
 * Binds an item_search_book row: a LinearLayout root with a cover ImageView and four TextViews for
 * name, author, intro and origin. Both inflate overloads create the row unattached and end in
 * bind. bind resolves the five children in a fixed order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException that names the first missing id.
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
 * Binding of layout item_search_book: the views its screen reads.
 */
public final class ItemSearchBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOrigin;

  /**
   * The constructor is public, so a caller can also build the binding from views it already holds,
   * without the lookups and checks in bind.
   */
  public ItemSearchBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover,
      @NonNull TextView tvName,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvIntro,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes this call return the row root, which bind then casts to
    // LinearLayout; attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order iv_cover, tv_name, tv_author, tv_intro, tv_origin. For
    // instance, a layout without tv_origin passes the first four checks and breaks with id equal
    // to R.id.tv_origin, so the message names tv_origin.
    missingId: {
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

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      return new ItemSearchBookBinding((LinearLayout) rootView, ivCover, tvName, tvAuthor, tvIntro, tvOrigin);
    }
    // This line is reached only through a break, so id is never the id of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
