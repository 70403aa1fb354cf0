/*
 * Binds the dialog_page_key layout, a LinearLayout holding two edit fields, either by inflating it
 * with inflate or by wrapping an existing root with bind.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

public final class DialogPageKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText firstKeyInput;
    @NonNull
    public final EditText secondKeyInput;

    private DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText firstKeyInput,
            @NonNull EditText secondKeyInput) {
        this.rootView = rootView;
        this.firstKeyInput = firstKeyInput;
        this.secondKeyInput = secondKeyInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the inflater has no parent to build layout
        // params from for the root; the caller places the returned root itself.
        return bind(inflater.inflate(R.layout.dialog_page_key, null, false));
    }

    @NonNull
    public static DialogPageKeyBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new DialogPageKeyBinding((LinearLayout) rootView, rootView.findViewById(R.id.first_key_input),
                rootView.findViewById(R.id.second_key_input));
    }
}
