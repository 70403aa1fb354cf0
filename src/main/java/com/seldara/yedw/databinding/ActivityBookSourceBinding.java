/*
 * Gives the book-source management screen typed access to its views. inflate builds the tree from
 * activity_book_source with no parent and hands the root to a private constructor, which resolves
 * eighteen children with findViewById. No id is verified, so a view missing from the layout leaves
 * its field null rather than failing when the binding is built. The first later use of that field
 * is where a NullPointerException would appear.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/**
 * Binding of layout activity_book_source: search box with back/clear/search, the filter buttons
 * (all, enabled, disabled), import, the source list, and the bar below it (select all, enable the
 * selected, disable all, delete, groups, export, scan import, check, check settings).
 */
public final class ActivityBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final TextView tvEnable;
  @NonNull
  public final TextView tvDisable;
  @NonNull
  public final TextView tvDaoru;
  @NonNull
  public final TextView tvSelectAll;
  @NonNull
  public final TextView tvEnableSelection;
  @NonNull
  public final TextView tvDisableAll;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvGroupManage;
  @NonNull
  public final TextView tvExport;
  @NonNull
  public final TextView tvQrImport;
  @NonNull
  public final TextView tvCheck;
  @NonNull
  public final TextView tvCheckConfig;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so inflate is the only entry point; there is no bind for a view
   * tree created elsewhere.
   */
  private ActivityBookSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.etSearch = rootView.findViewById(R.id.et_search);
    this.ivClear = rootView.findViewById(R.id.iv_clear);
    this.tvSearch = rootView.findViewById(R.id.tv_search);
    this.llAll = rootView.findViewById(R.id.ll_all);
    this.tvEnable = rootView.findViewById(R.id.tv_enable);
    this.tvDisable = rootView.findViewById(R.id.tv_disable);
    this.tvDaoru = rootView.findViewById(R.id.tv_daoru);
    this.tvSelectAll = rootView.findViewById(R.id.tv_select_all);
    this.tvEnableSelection = rootView.findViewById(R.id.tv_enable_selection);
    this.tvDisableAll = rootView.findViewById(R.id.tv_disable_all);
    this.tvDelete = rootView.findViewById(R.id.tv_delete);
    this.tvGroupManage = rootView.findViewById(R.id.tv_group_manage);
    this.tvExport = rootView.findViewById(R.id.tv_export);
    this.tvQrImport = rootView.findViewById(R.id.tv_qr_import);
    this.tvCheck = rootView.findViewById(R.id.tv_check);
    this.tvCheckConfig = rootView.findViewById(R.id.tv_check_config);
    // findViewById searches every descendant of rootView, so these views may sit at any depth.
    // Each result is cast to its field's type on assignment.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is attached. A root
    // that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivityBookSourceBinding((LinearLayout) inflater.inflate(R.layout.activity_book_source, null, false));
  }
}
