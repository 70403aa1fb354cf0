/*
 * Binds the RelativeLayout row of item_book_source_new to its two ImageViews, a SwitchButton and
 * two TextViews. inflate inflates the layout, optionally adds it to parent, and then looks each
 * child up with findViewById. It passes the results to the public constructor, which only stores
 * its arguments in the matching final fields.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.seldara.yedw.widget.SwitchButton;

/**
 * Binding of item_book_source_new (a book source row of the manage list); each view is declared
 * non-null.
 */
public final class ItemBookSourceNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The arguments arrive positionally as two images, the switch, then two texts, so swapping two
   * views of the same type compiles without complaint.
   */
  public ItemBookSourceNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull SwitchButton switchButton,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.switchButton = switchButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_source_new, parent, false);
    // With attachToParent true, parent must not be null, and the root is added before any child
    // lookup runs.
    if (attachToParent) parent.addView(root);
    // The findViewById results go to the constructor unchecked, so a missing id yields a null
    // field rather than an exception. The root cast throws ClassCastException if the layout's root
    // is not a RelativeLayout.
    return new ItemBookSourceNewBinding((RelativeLayout) root, root.findViewById(R.id.first_image),
        root.findViewById(R.id.second_image), root.findViewById(R.id.switch_button),
        root.findViewById(R.id.first_text), root.findViewById(R.id.second_text));
  }
}
