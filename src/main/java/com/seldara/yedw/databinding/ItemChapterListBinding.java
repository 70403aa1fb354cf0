/*
 * Binds a chapter row made of a RelativeLayout root, which also fills rlBookChapter, an ImageView
 * iv_download and a TextView tv_chapter_name. inflate uses the layout id returned by NPFog.d and
 * checks iv_download, then tv_chapter_name. It throws a NullPointerException naming the first
 * missing one.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongnan.novel.R;

import np.NPFog;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Refers to the same object as rootView when the binding is created by inflate.
   */
  @NonNull
  public final RelativeLayout rlBookChapter;

  @NonNull
  public final TextView tvChapterName;

  public ItemChapterListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull RelativeLayout rlBookChapter, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.rlBookChapter = rlBookChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is not attached, and a null parent is allowed since attachToRoot is false.
    View rootView = inflater.inflate(NPFog.d(R.layout.activity_drainage), parent, false);
    // When a required child is missing, id holds the id of that child.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a wrong root type surfaces as a
      // ClassCastException only after iv_download was found.
      RelativeLayout rlBookChapter = (RelativeLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemChapterListBinding((RelativeLayout) rootView, ivDownload, rlBookChapter,
          tvChapterName);
    }
    // id equals either R.id.iv_download or R.id.tv_chapter_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
