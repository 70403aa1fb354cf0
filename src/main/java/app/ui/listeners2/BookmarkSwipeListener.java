/*
 * One object serves two callback interfaces. As a swipe-state listener it colours a bookmark row's
 * root view by its selection state. As the other interface's invoke, it calls two methods on the
 * argument it is given. The binding and adapter are stored as Object and cast to
 * ItemBookmarkManageBinding and BookmarkAdapter only when the background changes.
 */
package app.ui.listeners2;

import androidx.core.content.ContextCompat;

import com.seldara.yedw.databinding.ItemBookmarkManageBinding;
import com.seldara.yedw.ui.book.bookmark.BookmarkAdapter;
import com.seldara.yedw.widget.SwipeMenuLayout;
import com.dongnan.novel.R;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkSwipeListener implements SwipeMenuLayout.OnSwipeStateListener, z6.o_2.a_2 {
    private final Object binding;
    private final Object adapter;

    public BookmarkSwipeListener(Object binding, Object adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void setSelectedBackground(boolean selected) {
        ItemBookmarkManageBinding binding = (ItemBookmarkManageBinding) this.binding;
        BookmarkAdapter adapter = (BookmarkAdapter) this.adapter;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A selected row gets color_f6f6f6, and any other state gets background_color_white_new,
        // the same colour AdapterClickListener sets after a click.
        if (selected) {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.color_f6f6f6));
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.background_color_white_new));
        }
    }

    @Override
    public final void invoke(Object obj) {
        // invoke uses none of the stored fields. Its argument must be a j5.t_2 or the cast throws,
        // and E is called before x.
        final j5.t_2 job = (j5.t_2) obj;
        job.E();
        job.x();
    }
}
