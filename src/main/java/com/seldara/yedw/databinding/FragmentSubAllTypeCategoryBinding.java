/*
 * Binds fragment_sub_all_type_category to a LinearLayout root and the RefreshRecyclerView inside
 * it. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, optionally adds the view to the parent and passes it to bind. bind is the step that
 * checks that the child exists, and it throws when the child is absent.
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
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Binding of layout fragment_sub_all_type_category.
 */
public final class FragmentSubAllTypeCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  public FragmentSubAllTypeCategoryBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView rfRvSearchBooks) {
    this.rootView = rootView;
    this.rfRvSearchBooks = rfRvSearchBooks;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAllTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView rather than by inflate, so the returned view is always
    // the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_all_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAllTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAllTypeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below, with id still
    // set to the id that was being searched for.
    missingId: {
      id = R.id.rf_rv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      return new FragmentSubAllTypeCategoryBinding((LinearLayout) rootView, rfRvSearchBooks);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
