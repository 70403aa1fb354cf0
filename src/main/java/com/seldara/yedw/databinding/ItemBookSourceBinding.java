/*
 * Inflates item_book_source and looks up its CheckBox and SwitchCompat by id inside the private
 * constructor, so inflate is the only way to get an instance.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of item_book_source: a book source's row (select box with the name, enabled switch). */
public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CheckBox cbBookSource;
  @NonNull
  public final SwitchCompat swtEnabled;

  private ItemBookSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // No presence check is made on these lookups, so a missing id leaves the field null instead of
    // throwing.
    this.cbBookSource = rootView.findViewById(R.id.cb_book_source);
    this.swtEnabled = rootView.findViewById(R.id.swt_enabled);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params, and any
    // adding happens separately below.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    // attachToParent true needs a non-null parent, because otherwise addView throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return new ItemBookSourceBinding((LinearLayout) root);
  }
}
