/*
 * Wraps a LinearLayout root that holds one required NiceImageView child with id iv_bg. The static
 * inflate builds the root from the layout id returned by NPFog.d and looks the image up. It then
 * either returns the binding or throws when that child is absent.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;

import np.NPFog;

public final class ItemBgImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivBg;

  public ItemBgImageBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is not attached here, and parent may be null, because attachToRoot is false and
    // parent only supplies the root's layout params.
    View rootView = inflater.inflate(NPFog.d(R.layout.activity_beta_active_alert), parent, false);
    // When a required child is missing, id holds the id of that child.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so reaching the return
    // means the child was found.
    missingId: {
      id = R.id.iv_bg;
      NiceImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new ItemBgImageBinding((LinearLayout) rootView, ivBg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
