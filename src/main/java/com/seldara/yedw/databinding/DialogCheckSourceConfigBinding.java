/*
 * bind casts a supplied root to LinearLayout and hands it to the private constructor. The
 * constructor looks up an EditText, five CheckBoxes and two text buttons by id. There is no
 * inflate here, so the caller inflates the layout and passes its root.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout dialog_check_source_config: the check timeout, the parts to check, cancel and OK. */
public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final EditText editTimeout;
  @NonNull
  public final CheckBox cbSearch;
  @NonNull
  public final CheckBox cbDiscovery;
  @NonNull
  public final CheckBox cbInfo;
  @NonNull
  public final CheckBox cbCategory;
  @NonNull
  public final CheckBox cbContent;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;

  /**
   * Each field is set straight from findViewById on the root. The declared field type decides
   * which widget class the id must resolve to, and a view of another class fails with
   * ClassCastException on assignment.
   */
  private DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.editTimeout = rootView.findViewById(R.id.edit_timeout);
    this.cbSearch = rootView.findViewById(R.id.cb_search);
    this.cbDiscovery = rootView.findViewById(R.id.cb_discovery);
    this.cbInfo = rootView.findViewById(R.id.cb_info);
    this.cbCategory = rootView.findViewById(R.id.cb_category);
    this.cbContent = rootView.findViewById(R.id.cb_content);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.tvOk = rootView.findViewById(R.id.tv_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View root) {
    return new DialogCheckSourceConfigBinding((LinearLayout) root);
  }
}
