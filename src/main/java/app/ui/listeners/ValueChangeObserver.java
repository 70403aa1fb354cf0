/*
 * A LiveData observer that branches on kind. Kind 0 reloads bookmarks for the BookmarkFragment's
 * current book. Any other kind shows the emitted String as RssSortActivity's title. Kind 0 ignores
 * the emitted value and reads the book from the TocViewModel instead.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.ui.book.toc.BookmarkFragment;
import com.seldara.yedw.ui.book.toc.TocViewModel;
import com.seldara.yedw.ui.rss.article.RssSortActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ValueChangeObserver implements Observer {
    public final int kind;
    public final Object owner;

    /**
     * The parameter order is owner first, then kind, which is the reverse of ActionClickListener's
     * order.
     */
    public ValueChangeObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BookmarkFragment fragment = (BookmarkFragment) this.owner;
                    Book value = ((TocViewModel) fragment.viewModelDelegate.getValue()).getBookLiveData().getValue();
                    // With no book loaded, the change is ignored and any running load continues.
                    if (value != null) {
                        // cancel the previous load before starting a new one
                        Job loadJob = fragment.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }
                        // The new job is stored in loadJob so that the next change can cancel it;
                        // at most one load stays active.
                        fragment.loadJob = BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookmarkLoadJob(null, value, fragment, null));
                    }
                    return;
                }
            default:
                {
                    RssSortActivity activity = (RssSortActivity) this.owner;
                    // The emitted value must be a String or null, otherwise the cast throws.
                    String title = (String) obj;
                    activity.getBinding().titleBar.setTitle(title);
                    return;
                }
        }
    }
}
