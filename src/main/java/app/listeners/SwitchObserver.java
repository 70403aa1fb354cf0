/*
 * Receives LiveData updates for four screens, with the action code choosing both the owner type
 * and how the changed value is read. Code 0 shows an error message in the import dialog, code 1
 * records whether a list has entries, and code 2 opens search in the reader. Any other code sets
 * up the chapter list for a newly loaded book: it decides whether the book's chapters display
 * reversed, wires the list and its three action views, and starts the work for that book.
 */
package app.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.databinding.FragmentChapterListBinding;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.toc.ChapterListFragment;
import com.seldara.yedw.utils.ViewExtensionsKt;

import java.util.List;

import kotlinx.coroutines.Job;
import oe.g_2;
import kotlin.text.StringsKt;
import xb.k;

import app.ui.listeners.ChapterDownloadCoroutine;
import app.ui.listeners.ChapterListCoroutine;
import app.ui.listeners2.SwitchClickListener;
import app.ui.listeners2.ViewClickHandler;
import app.ui.menu.InitialSearchArgs;
import app.util3.AppPrefs;

public final class SwitchObserver implements Observer {
    public final int action;
    public final Object owner;

    public SwitchObserver(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.action) {
            case 0:
                ImportBookSourceDialog sourceDialog = (ImportBookSourceDialog) this.owner;
                String message = (String) it;
                k.f(sourceDialog, "this$0");
                // Mirrors the count observer: the loading view is hidden and tvMsg shows the
                // received text.
                ViewExtensionsKt.hide(sourceDialog.getBinding().loadingView);
                TextView textView = sourceDialog.getBinding().tvMsg;
                textView.setText(message);
                ViewExtensionsKt.show(textView);
                return;
            case 1:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.owner;
                List list = (List) it;
                k.f(bookInfoActivity, "this$0");
                // hasItems is true only for a non-null, non-empty list; null and empty both give
                // false.
                if (list == null || list.isEmpty()) {
                    bookInfoActivity.hasItems = false;
                    return;
                } else {
                    bookInfoActivity.hasItems = true;
                    return;
                }
            case 2:
                FullBaseReadBookActivity readBookActivity = (FullBaseReadBookActivity) this.owner;
                Integer num = (Integer) it;
                k.f(readBookActivity, "this$0");
                // The received Integer is cast but not read; each update just launches search with
                // InitialSearchArgs.
                readBookActivity.searchLauncher.launch(InitialSearchArgs.INSTANCE);
                return;
            default:
                ChapterListFragment chapterFragment = (ChapterListFragment) this.owner;
                Book book = (Book) it;
                k.f(chapterFragment, "this$0");
                String daoxuBook = AppPrefs.getDaoxuBook(chapterFragment.requireContext());
                k.e(daoxuBook, "getDaoXuBook(requireContext())");
                // An empty stored value skips the split, so isReverse keeps its current value.
                if (daoxuBook.length() > 0) {
                    String reversedBooks = AppPrefs.getDaoxuBook(chapterFragment.requireContext());
                    k.e(reversedBooks, "getDaoXuBook(requireContext())");
                    // The stored value is a comma-separated list of book URLs. For "u1,u2" with a
                    // book URL of u2, index 1 matches and the list is shown reversed. This code
                    // only ever sets isReverse to true; it never clears it.
                    List bookUrls = StringsKt.split(reversedBooks, new String[]{","}, false, 0);
                    int size = bookUrls.size();
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            break;
                        } else if (k.a(bookUrls.get(index), book.getBookUrl())) {
                            chapterFragment.isReverse = true;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // stackFromEnd and reverseLayout both follow isReverse, and the layout manager is
                // attached only after both are set.
                chapterFragment.getLayoutManager().setStackFromEnd(chapterFragment.isReverse);
                chapterFragment.getLayoutManager().setReverseLayout(chapterFragment.isReverse);
                chapterFragment.getBinding().recyclerView.setLayoutManager(chapterFragment.getLayoutManager());
                chapterFragment.getBinding().recyclerView.setAdapter(chapterFragment.getAdapter());
                FragmentChapterListBinding binding = chapterFragment.getBinding();
                // Each of the three action views gets its own listener class, each constructed
                // with this fragment and an action code.
                binding.firstActionView.setOnClickListener(new FragmentClickListener(chapterFragment, 13));
                binding.secondActionView.setOnClickListener(new ViewClickHandler(chapterFragment, 11));
                binding.thirdActionView.setOnClickListener(new SwitchClickListener(chapterFragment, 11));
                k.e(book, "books");
                // The ChapterListCoroutine is started without storing its result, so it is not
                // cancelled below.
                g_2.b(chapterFragment, null, null, new ChapterListCoroutine(chapterFragment, book, null), 3);
                Job job = chapterFragment.job;
                // Any earlier job is cancelled before the field is replaced, so at most one
                // ChapterDownloadCoroutine job is tracked in the field.
                if (job != null) {
                    job.cancel(null);
                }
                chapterFragment.job = g_2.b(chapterFragment, null, null, new ChapterDownloadCoroutine(book, chapterFragment, null), 3);
                return;
        }
    }
}
