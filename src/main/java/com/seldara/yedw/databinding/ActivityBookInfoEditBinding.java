/*
 * Gives the book edit form typed access to its nine views, found by id in the inflated
 * activity_book_info_edit tree. inflate is the only way to build it: it inflates with no parent
 * and passes the root to the private constructor. The constructor looks up each child with
 * findViewById and checks nothing, so an id missing from the layout leaves its field null instead
 * of throwing.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_book_info_edit: the book's name, author, cover and intro fields. */
public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final TextView tvChangeCover;
  @NonNull
  public final TextView tvSelectCover;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etAuthor;
  @NonNull
  public final EditText etCoverUrl;
  @NonNull
  public final EditText etIntro;

  private ActivityBookInfoEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvSave = rootView.findViewById(R.id.tv_save);
    this.ivCover = rootView.findViewById(R.id.iv_cover);
    this.tvChangeCover = rootView.findViewById(R.id.tv_change_cover);
    this.tvSelectCover = rootView.findViewById(R.id.tv_select_cover);
    this.etName = rootView.findViewById(R.id.et_name);
    this.etAuthor = rootView.findViewById(R.id.et_author);
    this.etCoverUrl = rootView.findViewById(R.id.et_cover_url);
    this.etIntro = rootView.findViewById(R.id.et_intro);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds it. If
    // the layout root is not a LinearLayout, the cast throws ClassCastException.
    return new ActivityBookInfoEditBinding((LinearLayout) inflater.inflate(R.layout.activity_book_info_edit, null, false));
  }
}
