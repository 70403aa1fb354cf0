/*
 * Declares a final class meeting the ViewBinding contract through its one overridden getRoot
 * method.
 */
package com.seldara.yedw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabLayoutBinding implements ViewBinding {
  @Override
  public final @NonNull View getRoot() {
        return null;
    }
}
