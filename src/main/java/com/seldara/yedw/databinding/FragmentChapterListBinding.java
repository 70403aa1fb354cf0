/*
 * Holds direct references to a RecyclerView and three ImageViews found under a LinearLayout root,
 * so a fragment looks them up once. There is no inflate method: the caller inflates the layout
 * itself and passes the root to bind.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/**
 * Binding of fragment_chapter_list (ChapterListFragment): the chapter list and its three actions.
 */
public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ImageView firstActionView;
  @NonNull
  public final ImageView secondActionView;
  @NonNull
  public final ImageView thirdActionView;

  private FragmentChapterListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These are plain findViewById calls with no null check, so an id absent from the tree leaves
    // its field null instead of failing during bind.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.firstActionView = rootView.findViewById(R.id.first_action_view);
    this.secondActionView = rootView.findViewById(R.id.second_action_view);
    this.thirdActionView = rootView.findViewById(R.id.third_action_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given root is not a LinearLayout.
    return new FragmentChapterListBinding((LinearLayout) rootView);
  }
}
