/*
 * Binds item_fenlei_child: a LinearLayout root with a cover ImageView, a text LinearLayout and
 * three TextViews for name, author and intro. Both inflate overloads create the view without
 * attaching it and end in bind. bind looks the five children up in a set order and either builds
 * the binding or throws, naming the first child not found.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout item_fenlei_child.
 */
public final class ItemFenleiChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  public ItemFenleiChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull LinearLayout llText, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llText = llText;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_fenlei_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenleiChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_cover, ll_text, tv_name, tv_author, tv_intro. If the layout
    // had no ll_text, the cover would be found and id would hold R.id.ll_text when the break runs.
    // The exception would then name ll_text without the three TextViews being checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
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

      return new ItemFenleiChildBinding((LinearLayout) rootView, ivCover, llText, tvName, tvAuthor, tvIntro);
    }
    // The message is built from the resource name of id, so it shows the layout's own id name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
