/*
 * Holds the main content views under a FrameLayout root. These are a NoScrollViewPager; icon,
 * label and container for each bottom tab; and download and remove groups with their buttons.
 * There is no inflate or bind, so whoever builds it must find each view and pass it to the
 * constructor. The pager is stored under two field names that point to the same object.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.seldara.yedw.widget.NoScrollViewPager;

/** Binding for content_main: the pager, the three bottom tabs and the bookshelf edit bar. */
public final class ContentMainBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, so callers need no cast.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView ivBookSetting;
  @NonNull public final ImageView ivBookshelf;
  @NonNull public final ImageView ivJingxuan;
  @NonNull public final LinearLayout llBookSetting;
  @NonNull public final LinearLayout llBookshelf;
  @NonNull public final LinearLayout llBottom;
  @NonNull public final LinearLayout llDownload;
  @NonNull public final TextView llDownloadAllMain;
  @NonNull public final TextView llDownloadCancel;
  /**
   * The container is a ShadowLayout from an external library, not a platform layout.
   */
  @NonNull public final ShadowLayout llEditMain;
  @NonNull public final LinearLayout llJingxuan;
  @NonNull public final LinearLayout llRemove;
  @NonNull public final TextView llRemoveAllMain;
  @NonNull public final TextView llRemoveCancel;
  @NonNull public final TextView llStopDownloadAllMain;
  /**
   * Same instance as viewPager, so paging through either field moves one pager.
   */
  @NonNull public final NoScrollViewPager tabVpMain;
  /** tabVpMain, under the name the dispatchers' tab clicks read. */
  @NonNull public final NoScrollViewPager viewPager;
  @NonNull public final TextView tvBookSetting;
  @NonNull public final TextView tvBookshelfMain;
  @NonNull public final TextView tvJingxuan;

  /**
   * Parameters come in alphabetical order of the field names. Many share a type, such as the
   * TextViews and LinearLayouts, so swapping two arguments still compiles and binds the wrong view
   * to a field.
   */
  public ContentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBookSetting,
      @NonNull ImageView ivBookshelf, @NonNull ImageView ivJingxuan,
      @NonNull LinearLayout llBookSetting, @NonNull LinearLayout llBookshelf,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDownload,
      @NonNull TextView llDownloadAllMain, @NonNull TextView llDownloadCancel,
      @NonNull ShadowLayout llEditMain, @NonNull LinearLayout llJingxuan,
      @NonNull LinearLayout llRemove, @NonNull TextView llRemoveAllMain,
      @NonNull TextView llRemoveCancel, @NonNull TextView llStopDownloadAllMain,
      @NonNull NoScrollViewPager tabVpMain, @NonNull TextView tvBookSetting,
      @NonNull TextView tvBookshelfMain, @NonNull TextView tvJingxuan) {
    this.rootView = rootView;
    this.ivBookSetting = ivBookSetting;
    this.ivBookshelf = ivBookshelf;
    this.ivJingxuan = ivJingxuan;
    this.llBookSetting = llBookSetting;
    this.llBookshelf = llBookshelf;
    this.llBottom = llBottom;
    this.llDownload = llDownload;
    this.llDownloadAllMain = llDownloadAllMain;
    this.llDownloadCancel = llDownloadCancel;
    this.llEditMain = llEditMain;
    this.llJingxuan = llJingxuan;
    this.llRemove = llRemove;
    this.llRemoveAllMain = llRemoveAllMain;
    this.llRemoveCancel = llRemoveCancel;
    this.llStopDownloadAllMain = llStopDownloadAllMain;
    this.tabVpMain = tabVpMain;
    // Assigned from the same parameter as tabVpMain; the constructor has no separate argument for
    // it.
    this.viewPager = tabVpMain;
    this.tvBookSetting = tvBookSetting;
    this.tvBookshelfMain = tvBookshelfMain;
    this.tvJingxuan = tvJingxuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
