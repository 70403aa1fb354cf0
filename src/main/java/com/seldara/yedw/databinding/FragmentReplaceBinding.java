/*
 * Inflates or binds fragment_replace and keeps its FrameLayout root together with a RecyclerView
 * and the TextView held in tvEmpty. Both inflate overloads end in bind, which looks each child up
 * with findViewById and hands the results to the private constructor, so bind is the one place the
 * layout ids are resolved.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout fragment_replace: its root and the views the code uses. */
public final class FragmentReplaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  private FragmentReplaceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent, so the
    // cast in bind sees the FrameLayout; attachment is then done by hand, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceBinding bind(@NonNull View rootView) {
    // The lookups are not checked, so the layout must define recycler_view and tv_empty below a
    // FrameLayout root.
    return new FragmentReplaceBinding((FrameLayout) rootView, rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.tv_empty));
  }
}
