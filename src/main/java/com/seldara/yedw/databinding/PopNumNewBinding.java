/*
 * Binds pop_num_new, a LinearLayout holding one RecyclerView. inflate builds the root, bind casts
 * it and resolves recycler_view, and the private constructor only stores the pair.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Views of layout pop_num_new that the code binds. */
public final class PopNumNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopNumNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the optional addView happens afterwards, so bind always
    // gets the LinearLayout root.
    View root = inflater.inflate(R.layout.pop_num_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNumNewBinding bind(@NonNull View rootView) {
    // The explicit casts make a root or list of the wrong type fail here with ClassCastException
    // rather than at later use.
    return new PopNumNewBinding((LinearLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.recycler_view));
  }
}
