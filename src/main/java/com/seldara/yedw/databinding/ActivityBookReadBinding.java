/*
 * Binds the reading screen: a FrameLayout root holding the ReadView page view, a container, a
 * text-menu anchor, two cursor images, and the read and search menus. inflate builds the tree from
 * activity_book_read and passes it to bind. bind resolves every child with plain findViewById and
 * no checks, so it never throws for a missing id; the matching field is simply null.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.page.ReadView;

/** Binding of layout activity_book_read: its root and the views the code uses. */
public final class ActivityBookReadBinding implements ViewBinding {
  /**
   * This field is private, unlike the others, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View textMenuPosition;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final SearchMenu searchMenu;

  private ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull ReadView readView,
      @NonNull FrameLayout adContainer, @NonNull View textMenuPosition, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull ReadMenu readMenu, @NonNull SearchMenu searchMenu) {
    this.rootView = rootView;
    this.readView = readView;
    this.adContainer = adContainer;
    this.textMenuPosition = textMenuPosition;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.readMenu = readMenu;
    this.searchMenu = searchMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so parent supplies layout params
    // without the view being attached twice. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast to its constructor parameter's type at this call, so a view
    // of the wrong class fails here with ClassCastException. A non-FrameLayout root fails the
    // first cast.
    return new ActivityBookReadBinding((FrameLayout) rootView, rootView.findViewById(R.id.read_view),
        rootView.findViewById(R.id.ad_container), rootView.findViewById(R.id.text_menu_position),
        rootView.findViewById(R.id.cursor_left), rootView.findViewById(R.id.cursor_right),
        rootView.findViewById(R.id.read_menu), rootView.findViewById(R.id.search_menu));
  }
}
