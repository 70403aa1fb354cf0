package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class ItemGroupSelectBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;
    @NonNull
    public final CheckBox cbGroup;

    private ItemGroupSelectBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
        this.cbGroup = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        CheckBox root = (CheckBox) inflater.inflate(R.layout.item_group_select, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemGroupSelectBinding(root);
    }
}
