/*
 * Holds the FrameLayout root of fragment_neizhi and the RecyclerView found under it. Callers pass
 * an already-inflated view to bind, which casts it, and the constructor then looks up the list.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of fragment_neizhi: the book-source list of the manage screen's pages. */
public final class FragmentNeizhiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNeizhiBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
    // The lookup is not checked, so the layout must define recycler_view below the root.
    this.recyclerView = rootLayout.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNeizhiBinding bind(@NonNull View rootView) {
    // The view passed in must be a FrameLayout, or the cast throws ClassCastException. This class
    // offers no inflate method.
    return new FragmentNeizhiBinding((FrameLayout) rootView);
  }
}
