/*
 * Inflates item_group_select and keeps its LinearLayout root with the CheckBox and the TextView
 * found inside it; there is no bind method, so instances come only from inflate.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ItemGroupSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbGroup;
    @NonNull
    public final TextView tvEdit;

    /**
     * The constructor does the lookups itself, unchecked, so the layout must define cb_group and
     * tv_edit.
     */
    private ItemGroupSelectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.cbGroup = rootView.findViewById(R.id.cb_group);
        this.tvEdit = rootView.findViewById(R.id.tv_edit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires a LinearLayout root, and with attachToParent true the parent must be
        // non-null.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_group_select, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemGroupSelectBinding(root);
    }
}
