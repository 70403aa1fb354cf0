/*
 * Binds item_renqi: a FrameLayout root with an ImageView and a TextView inside. bind checks both
 * children in order and throws, naming the first one missing. The root is stored twice, as
 * rootView and as fl, and both hold the same FrameLayout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout item_renqi.
 */
public final class ItemRenqiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  public ItemRenqiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl, @NonNull ImageView itemIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.fl = fl;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, so the value returned is the FrameLayout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_renqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenqiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is fl.
      FrameLayout fl = (FrameLayout) rootView;

      // findChildViewById searches below the root and never matches the root itself, which is why
      // fl is taken from rootView directly rather than looked up. If item_icon is missing, id
      // stays R.id.item_icon and item_text is never searched.
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // fl and the first argument are the same object, so rootView and fl in the binding are
      // interchangeable.
      return new ItemRenqiBinding((FrameLayout) rootView, fl, itemIcon, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
