/*
 * Binds an item_replace_rule row: a LinearLayout root holding a selection CheckBox, a name
 * TextView, a SwitchCompat, and two TextViews held in tvEdit and tvDelete. Both inflate overloads
 * go through the three-argument one, which inflates without attaching and hands the root to bind.
 * bind finds the five children by id and passes them to the private constructor.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout item_replace_rule: its root and the views the code uses. */
public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SwitchCompat swtEnabled;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  private ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect, @NonNull TextView tvName, @NonNull SwitchCompat swtEnabled, @NonNull TextView tvEdit, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.swtEnabled = swtEnabled;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the view is added after inflation, so parent must not be null.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    // The lookups are unchecked, so each id must exist under a LinearLayout root. swt_enabled must
    // also be a SwitchCompat, or passing it to the constructor fails with ClassCastException.
    return new ItemReplaceRuleBinding((LinearLayout) rootView, rootView.findViewById(R.id.cb_select), rootView.findViewById(R.id.tv_name), rootView.findViewById(R.id.swt_enabled), rootView.findViewById(R.id.tv_edit), rootView.findViewById(R.id.tv_delete));
  }
}
