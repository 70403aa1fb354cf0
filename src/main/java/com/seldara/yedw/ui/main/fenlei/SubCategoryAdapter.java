/*
 * Binds a list of SearchBook results to rows of item_sub_category, showing cover image, name,
 * author and a cleaned intro, with padding that depends on the row's place in the list and an
 * author colour picked by the highlighted flag. It plugs into RefreshRecyclerViewAdapter through
 * getDataCount, onBindDataViewHolder and the one-argument onCreateViewHolder. The list is replaced
 * or emptied through updateBooks and clearBooks, each followed by a full notifyDataSetChanged. The
 * activity is held only through a WeakReference and is read again on each bind.
 */
package com.seldara.yedw.ui.main.fenlei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.seldara.yedw.base.BaseListAdapter;
import com.seldara.yedw.data.entities.SearchBook;
import com.seldara.yedw.widget.NiceImageView;
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerViewAdapter;
import com.dongnan.novel.R;

import text.TextHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import image.ImageLoader;

import jobs.LoadTocJob;

/**
 * Desc: 书籍适配器
 */
public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {
    /**
     * Starts as an empty list; updateBooks with state 1 swaps in the caller's list object, so a
     * later clear empties that same list for the caller too.
     */
    public List<SearchBook> books;

    public BaseListAdapter.OnItemClickListener itemClickListener;





    @Override
    public int getDataCount() {
        return books.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 获取当前书籍
        final SearchBook searchBook = books.get(position);
        final Activity activity = activityRef.get();

        BookViewHolder bookViewHolder = (BookViewHolder) holder;


        // Left padding is always 13dp and right padding 15dp; top and bottom vary: the first row
        // gets 15/10, the last row 10/10 and every other row 10/15. With three books, rows 0, 2
        // and 1 take those three cases in that order; with a single book the first-row case wins.
        if (position == 0) {
            bookViewHolder.itemView.setPadding(AppUtils.dpToPx(activity, 13.0), AppUtils.dpToPx(activity, 15.0),
                    AppUtils.dpToPx(activity, 15.0), AppUtils.dpToPx(activity, 10.0));
        } else if (position == getDataCount() - 1) {
            bookViewHolder.itemView.setPadding(AppUtils.dpToPx(activity, 13.0), AppUtils.dpToPx(activity, 10.0),
                    AppUtils.dpToPx(activity, 15.0), AppUtils.dpToPx(activity, 10.0));
        } else {
            bookViewHolder.itemView.setPadding(AppUtils.dpToPx(activity, 13.0), AppUtils.dpToPx(activity, 10.0),
                    AppUtils.dpToPx(activity, 15.0), AppUtils.dpToPx(activity, 15.0));
        }

        // highlighted is true unless the two-argument constructor was given false.
        if (highlighted) {
            bookViewHolder.authorView.setTextColor(ContextCompat.getColor(activity, R.color.color_a8c7ec));
        } else {
            bookViewHolder.authorView.setTextColor(ContextCompat.getColor(activity, R.color.color_f2b0b9));
        }


        bookViewHolder.container.setOnClickListener(new LoadTocJob(this, position));
        // No cover load is started once the activity is finishing.
        if (!activity.isFinishing()) {
            ImageLoader.load(activity, searchBook.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(bookViewHolder.coverView);


        }
        bookViewHolder.nameView.setText(searchBook.getName());
        bookViewHolder.authorView.setText(searchBook.getAuthor());
        // Both branches set visibility, because a recycled row may have been hidden or shown for
        // the previous book.
        if (TextHelper.isEmpty(searchBook.getIntro())) {
            bookViewHolder.introView.setVisibility(View.GONE);
        } else {
            bookViewHolder.introView.setText(TextHelper.clean(searchBook.getIntro()).trim());
            bookViewHolder.introView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BookViewHolder(LayoutInflater.from(parent.getContext()).inflate(NPFog.d(R.layout.item_sub_category), parent, false));
    }

    /**
     * Held weakly so the adapter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public boolean highlighted = true;

    public SubCategoryAdapter(Activity activity) {
        super(true);
        this.activityRef = new WeakReference<>(activity);
        books = new ArrayList<>();
    }

    public SubCategoryAdapter(FragmentActivity activity, boolean highlighted) {

        super(true);
        this.activityRef = new WeakReference<>(activity);
        this.highlighted = highlighted;
        books = new ArrayList<>();
    }

    public final void clearBooks() {

        books.clear();
        notifyDataSetChanged();
    }

    /**
     * Synchronized on the adapter, so two updateBooks calls never run at the same time.
     */
    public final synchronized void updateBooks(int refreshState, ArrayList<SearchBook> searchBooks) {

        // State 1 replaces the list and state 2 empties it; any other value changes nothing and
        // sends no notify.
        switch (refreshState) {
            case 1:
                books = searchBooks;
                notifyDataSetChanged();
                break;
            case 2:
                // A list that is already empty is left alone, so no Glide call or notify happens.
                if (!books.isEmpty()) {
                    // Any exception from the Glide teardown is swallowed so the list is still
                    // cleared.
                    try {
                        Activity activity = activityRef.get();
                        Glide.with(activity).onDestroy();
                    } catch (Exception e) {
                    }
                    books.clear();
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onEmptyData() {
    }

    public void setItemClickListener(BaseListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public NiceImageView coverView;
        public TextView nameView, authorView, introView;

        public BookViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(NPFog.d(R.id.fl_section_space_1));
            coverView = itemView.findViewById(NPFog.d(R.id.dsb_title_bottom));
            nameView = itemView.findViewById(NPFog.d(R.id.tv_cancel_search));
            authorView = itemView.findViewById(NPFog.d(R.id.tv_loading_message));
            TextView speedView = itemView.findViewById(NPFog.d(R.id.tv_download_1));
            introView = itemView.findViewById(NPFog.d(R.id.tv_edit));
        }
    }
}
