/*
 * Binds the fragment_fenlei_female layout: a LinearLayout root holding a RecyclerView and a
 * RefreshRecyclerView, both required. Both inflate overloads delegate to bind, which throws naming
 * the first id it cannot find.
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
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Binding of layout fragment_fenlei_female.
 */
public final class FragmentFenleiFemaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRankTop;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  public FragmentFenleiFemaleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRankTop, @NonNull RefreshRecyclerView rfRvSearchBooks) {
    this.rootView = rootView;
    this.rvRankTop = rvRankTop;
    this.rfRvSearchBooks = rfRvSearchBooks;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fenlei_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, the message names rv_rank_top
      // because that check breaks first.
      id = R.id.rv_rank_top;
      RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTop == null) {
        break missingId;
      }

      // The declared type is RefreshRecyclerView, so the view under this id must be that class or
      // a subclass. findChildViewById casts generically, so a mismatch surfaces as
      // ClassCastException at this assignment.
      id = R.id.rf_rv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      return new FragmentFenleiFemaleBinding((LinearLayout) rootView, rvRankTop, rfRvSearchBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
