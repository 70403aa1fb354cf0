/*
 * Shared base for the bookshelf adapters: the DiffRecyclerAdapter hooks convert and
 * registerListener are passed straight on to the subclass's bindBook and setClickListeners, so
 * each layout only fills its own binding. Diffing treats two books as one row when their bookUrl
 * matches, and redraws that row only when one of six shown fields differs. Selection lives in the
 * set a subclass returns from getSelectedUrls, which itemSelectChange edits in place before
 * broadcasting the new count.
 */
package com.seldara.yedw.ui.main.bookshelf.style1.books;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.seldara.yedw.base.adapter.DiffRecyclerAdapter;
import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.data.entities.Book;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The shelf's list and grid adapters: the books, which of them are selected in manage mode and
 * which are downloading, all keyed by bookUrl.
 */
public abstract class BaseBooksAdapter<VB extends ViewBinding> extends DiffRecyclerAdapter<Book, VB> {

    /**
     * Kept for loading drawables and, in subclasses, for image loading and the isFinishing check.
     */
    protected final FragmentActivity activity;

    public BaseBooksAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public abstract HashSet<String> getDownloadingUrls();

    /**
     * Must return the adapter's own live set, not a copy: itemSelectChange adds and removes
     * through it, and rows read the same set when they redraw.
     */
    public abstract HashSet<String> getSelectedUrls();

    public abstract boolean isSelectMode();

    public abstract void setSelectMode(boolean selectMode);

    public abstract void bindBook(@NonNull ItemViewHolder holder, @NonNull VB binding, @NonNull Book book, @NonNull List<Object> payloads);

    public abstract void setClickListeners(@NonNull ItemViewHolder holder, @NonNull VB binding);

    @NonNull
    @Override
    public DiffUtil.ItemCallback<Book> getDiffItemCallback() {
        return new DiffUtil.ItemCallback<Book>() {
            @Override
            public boolean areItemsTheSame(@NonNull Book oldItem, @NonNull Book newItem) {
                // Row identity is the bookUrl alone, so a renamed or re-covered book keeps its row
                // and is only rebound.
                return oldItem.getBookUrl().equals(newItem.getBookUrl());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Book oldItem, @NonNull Book newItem) {
                // Only these six fields are compared, so a change to any other Book field does not
                // rebind the row.
                return Objects.equals(oldItem.getName(), newItem.getName())
                        && Objects.equals(oldItem.getAuthor(), newItem.getAuthor())
                        && Objects.equals(oldItem.getDisplayCover(), newItem.getDisplayCover())
                        && Objects.equals(oldItem.getLatestChapterTitle(), newItem.getLatestChapterTitle())
                        && oldItem.getDurChapterIndex() == newItem.getDurChapterIndex()
                        && oldItem.getTotalChapterNum() == newItem.getTotalChapterNum();
            }
        };
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, @NonNull VB binding, @NonNull Book item, @NonNull List<Object> payloads) {
        bindBook(holder, binding, item, payloads);
    }

    @Override
    public void registerListener(@NonNull ItemViewHolder holder, @NonNull VB binding) {
        setClickListeners(holder, binding);
    }

    /** Manage mode: a tap selects or unselects the book; the new count goes out on SELECT_SIZE. */
    public void itemSelectChange(@NonNull ImageView selectView, Book book) {
        if (book == null) {
            return;
        }
        HashSet<String> selected = getSelectedUrls();
        // remove returns false when the url was not selected, so this one call toggles: a selected
        // book is dropped and an unselected one is added.
        if (!selected.remove(book.getBookUrl())) {
            selected.add(book.getBookUrl());
        }
        selectView.setImageDrawable(ContextCompat.getDrawable(activity,
                selected.contains(book.getBookUrl()) ? R.drawable.ic_xinshu : R.drawable.ic_source_manage));
        // Posts the size after the toggle; with 3 selected, a tap on an unselected book posts 4.
        LiveEventBus.get("SELECT_SIZE", Integer.class).post(selected.size());
    }

    /** What the adapters ask of the shelf. */
    public interface BooksCallback {
        boolean isDownloading(@NonNull String bookUrl);

        void removeDownload(@NonNull String bookUrl);

        void openBook(@NonNull Book book);

        void onItemLongClick(@NonNull Book book);
    }

    /** The shelf: opening a book is its onBookClick. */
    public interface CallBack extends BooksCallback {
        void onBookClick(@NonNull Book book);

        void onBookRecommendClick(@NonNull Book book);

        boolean isBookAdded(@NonNull String bookUrl);

        /**
         * Lets the adapters call openBook without knowing about the shelf; here it routes to
         * onBookClick.
         */
        @Override
        default void openBook(@NonNull Book book) {
            onBookClick(book);
        }
    }
}
