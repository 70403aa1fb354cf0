/*
 * Wraps an already inflated import-book-source dialog layout: a LinearLayout root with a loading
 * indicator, a message line, a list and three footer texts. bind finds four views and hands them
 * to the constructor, which then looks up the cancel and ok texts itself.
 */
package com.seldara.yedw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.seldara.yedw.ui.widget.anima.RotateLoading;

public final class DialogImportBookSourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RotateLoading loadingView;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFooterLeft;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    /**
     * The root must be the same view the four passed views were found under, since the two
     * remaining texts are looked up from it.
     */
    private DialogImportBookSourceBinding(@NonNull LinearLayout rootView, @NonNull RotateLoading loadingView,
            @NonNull TextView tvMsg, @NonNull RecyclerView recyclerView, @NonNull TextView tvFooterLeft) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvMsg = tvMsg;
        this.recyclerView = recyclerView;
        this.tvFooterLeft = tvFooterLeft;
        this.tvCancel = rootView.findViewById(R.id.tv_cancel);
        this.tvOk = rootView.findViewById(R.id.tv_ok);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImportBookSourceBinding bind(@NonNull View rootView) {
        return new DialogImportBookSourceBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.loading_view), rootView.findViewById(R.id.tv_msg),
                rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.tv_footer_left));
    }
}
