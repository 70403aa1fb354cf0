package com.seldara.yedw.ui.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldara.yedw.App;
import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;
import com.umeng.analytics.MobclickAgent;

import callbacks.CallbackDispatcher;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens search for the tapped book's title from the bookshelf, then logs an analytics event.
 */
public final class TuiJianClickListener implements View.OnClickListener {

    public final TuiJianAdapter.TuiJianViewHolder holder;

    public final TuiJianAdapter adapter;

    public TuiJianClickListener(TuiJianAdapter tuiJianAdapter, TuiJianAdapter.TuiJianViewHolder foo) {
        this.adapter = tuiJianAdapter;
        this.holder = foo;
    }

    @Override
    public final void onClick(View view) {
        TuiJianAdapter.TuiJianItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            holder.getAdapterPosition();
            CustomBookBean customBookBean = adapter.books.get(holder.getAdapterPosition());

            // The listener must be a CallbackDispatcher whose target is a BooksFragment; anything
            // else throws ClassCastException.
            Fragment fragment = (BooksFragment) ((CallbackDispatcher) clickListener).target;
            KProperty<Object>[] kPropertyArr = BooksFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int i = SearchActivity.initFlag;
            // requireActivity throws IllegalStateException if the fragment is not attached at
            // click time.
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            SearchActivity.Launcher.start(requireActivity, customBookBean.getTitle(), Boolean.TRUE);
            // The event is sent only after the launch and needs App.instance set; checkNotNull
            // throws if it is null.
            App app = App.instance;
            Intrinsics.checkNotNull(app);
            MobclickAgent.onEvent(app, "BOOK_SHELF_TUIJIAN");
        }
    }
}
