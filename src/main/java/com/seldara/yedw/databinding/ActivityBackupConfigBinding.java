/*
 * Binds layout activity_backup_config, whose root is a ScrollView. The layout holds two tab
 * labels, each with a view beside it, and two LinearLayout sections. It also holds text actions
 * for backup and restore, EditTexts for WebDAV settings and a SwitchCompat for syncing reading
 * progress. Both inflate overloads end in bind, which finds every view by id and casts it to its
 * field type.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Views of layout activity_backup_config that the code binds. */
public final class ActivityBackupConfigBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTab1;

  /**
   * Typed only as View, so any view class at this id fits and only View methods are available;
   * iv22 is typed the same way.
   */
  @NonNull
  public final View iv12;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View iv22;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView webDavRestore;

  @NonNull
  public final TextView importOld;

  @NonNull
  public final TextView backupUri;

  @NonNull
  public final TextView restoreIgnore;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final EditText webDavUrl;

  @NonNull
  public final EditText webDavAccount;

  @NonNull
  public final EditText webDavPassword;

  @NonNull
  public final EditText webDavDir;

  /**
   * A SwitchCompat from AppCompat; its on or off state is read with isChecked.
   */
  @NonNull
  public final SwitchCompat syncBookProgress;

  @NonNull
  public final TextView webDavBackup;

  /**
   * Private, so instances come only through bind.
   */
  private ActivityBackupConfigBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack, @NonNull TextView tvTab1, @NonNull View iv12, @NonNull TextView tvTab2, @NonNull View iv22, @NonNull LinearLayout lin1, @NonNull TextView tv21, @NonNull TextView tv11, @NonNull TextView webDavRestore, @NonNull TextView importOld, @NonNull TextView backupUri, @NonNull TextView restoreIgnore, @NonNull LinearLayout lin2, @NonNull EditText webDavUrl, @NonNull EditText webDavAccount, @NonNull EditText webDavPassword, @NonNull EditText webDavDir, @NonNull SwitchCompat syncBookProgress, @NonNull TextView webDavBackup) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTab1 = tvTab1;
    this.iv12 = iv12;
    this.tvTab2 = tvTab2;
    this.iv22 = iv22;
    this.lin1 = lin1;
    this.tv21 = tv21;
    this.tv11 = tv11;
    this.webDavRestore = webDavRestore;
    this.importOld = importOld;
    this.backupUri = backupUri;
    this.restoreIgnore = restoreIgnore;
    this.lin2 = lin2;
    this.webDavUrl = webDavUrl;
    this.webDavAccount = webDavAccount;
    this.webDavPassword = webDavPassword;
    this.webDavDir = webDavDir;
    this.syncBookProgress = syncBookProgress;
    this.webDavBackup = webDavBackup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so parent must be non-null when
    // attachToParent is true, and the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_backup_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupConfigBinding bind(@NonNull View rootView) {
    // Each lookup is cast to its field's type, so a view of another class at that id throws
    // ClassCastException here. An id absent from the layout gives null, which the cast lets
    // through into the field. Arguments follow the constructor's order.
    return new ActivityBackupConfigBinding((ScrollView) rootView,
        (ImageView) rootView.findViewById(R.id.iv_back),
        (TextView) rootView.findViewById(R.id.tv_tab_1),
        (View) rootView.findViewById(R.id.iv_12),
        (TextView) rootView.findViewById(R.id.tv_tab_2),
        (View) rootView.findViewById(R.id.iv_22),
        (LinearLayout) rootView.findViewById(R.id.lin_1),
        (TextView) rootView.findViewById(R.id.tv_21),
        (TextView) rootView.findViewById(R.id.tv_11),
        (TextView) rootView.findViewById(R.id.web_dav_restore),
        (TextView) rootView.findViewById(R.id.import_old),
        (TextView) rootView.findViewById(R.id.backup_uri),
        (TextView) rootView.findViewById(R.id.restore_ignore),
        (LinearLayout) rootView.findViewById(R.id.lin_2),
        (EditText) rootView.findViewById(R.id.web_dav_url),
        (EditText) rootView.findViewById(R.id.web_dav_account),
        (EditText) rootView.findViewById(R.id.web_dav_password),
        (EditText) rootView.findViewById(R.id.web_dav_dir),
        (SwitchCompat) rootView.findViewById(R.id.sync_book_progress),
        (TextView) rootView.findViewById(R.id.web_dav_backup));
  }
}
