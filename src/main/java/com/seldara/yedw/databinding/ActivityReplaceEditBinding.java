/*
 * Exposes the replace-rule editor's controls as fields: name, pattern, replacement and scope text
 * boxes, a regex check box, a save action and the back icon. bind resolves them once, and both
 * inflate paths funnel into it.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_replace_edit: its root and the views the code uses. */
public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPattern;

  @NonNull
  public final EditText etReplacement;

  @NonNull
  public final EditText etScope;

  @NonNull
  public final CheckBox cbRegex;

  @NonNull
  public final TextView tvSave;

  private ActivityReplaceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etName, @NonNull EditText etPattern, @NonNull EditText etReplacement, @NonNull EditText etScope, @NonNull CheckBox cbRegex, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etName = etName;
    this.etPattern = etPattern;
    this.etReplacement = etReplacement;
    this.etScope = etScope;
    this.cbRegex = cbRegex;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying only layout params. Attaching is done by hand so
    // that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // The four EditText arguments are positional and of the same type, so et_name, et_pattern,
    // et_replacement and et_scope must stay in the constructor's order. Otherwise text would be
    // read from the wrong box with no compile error. cb_regex must be a CheckBox in the layout, or
    // the assignment throws ClassCastException.
    return new ActivityReplaceEditBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.et_name), rootView.findViewById(R.id.et_pattern), rootView.findViewById(R.id.et_replacement), rootView.findViewById(R.id.et_scope), rootView.findViewById(R.id.cb_regex), rootView.findViewById(R.id.tv_save));
  }
}
