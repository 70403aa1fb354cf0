/*
 * bind casts a supplied root to LinearLayout, and the private constructor fills four fields by
 * findViewById: a Toolbar, a RecyclerView, a ConstraintLayout and a ListView. There is no inflate,
 * so callers pass a view they inflated themselves. getRoot hands back that same root.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/**
 * Binding of layout dialog_chapter_change_source: the toolbar, the list of the book on other
 * sources and, over it, the panel with the picked source's chapters.
 */
public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final ListView lvToc;

  /**
   * findViewById searches the whole tree under the root, so lv_toc is found whether or not it sits
   * inside cl_toc.
   */
  private DialogChapterChangeSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolBar = rootView.findViewById(R.id.tool_bar);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.clToc = rootView.findViewById(R.id.cl_toc);
    this.lvToc = rootView.findViewById(R.id.lv_toc);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View root) {
    return new DialogChapterChangeSourceBinding((LinearLayout) root);
  }
}
