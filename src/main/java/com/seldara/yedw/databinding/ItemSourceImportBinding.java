/*
 * Binds item_source_import, a layout made of a single CheckBox. The root and cbSourceName are the
 * same object, so text or checked state set through either changes that one view.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ItemSourceImportBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;
    @NonNull
    public final CheckBox cbSourceName;

    private ItemSourceImportBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
        // No lookup is needed because the root is itself the named checkbox.
        this.cbSourceName = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_source_import, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's root to be a CheckBox.
        return new ItemSourceImportBinding((CheckBox) root);
    }
}
