/*
 * Receives LiveData updates for three screens, with the action code choosing the branch and the
 * owner type. Code 0 takes a loaded source count for the import dialog, code 1 a title string for
 * the audio player, and any other code a book URL for the cache list. The changed value arrives
 * untyped and each branch casts it to the type it expects.
 */
package app.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.cache.CacheActivity;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedObserver implements Observer {
    public final int action;
    public final Object owner;

    public ChangedObserver(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.action) {
            case 0:
                ImportBookSourceDialog sourceDialog = (ImportBookSourceDialog) this.owner;
                Integer num = (Integer) it;
                Intrinsics.checkNotNullParameter(sourceDialog, "this$0");
                // The loading view is hidden before the count is checked, so it goes away whether
                // or not loading succeeded.
                ViewExtensionsKt.hide(sourceDialog.getBinding().loadingView);
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // A count of zero or less leaves the list alone and shows the wrong-format
                // message; a positive count fills the adapter from allSources and refreshes the
                // selection summary.
                if (num.intValue() > 0) {
                    ((ImportBookSourceDialog.SourcesAdapter) sourceDialog.adapterLazy.getValue()).setItems(sourceDialog.getViewModel().allSources);
                    sourceDialog.refreshSelectState();
                    return;
                }
                TextView textView = sourceDialog.getBinding().tvMsg;
                textView.setText(R.string.wrong_format);
                ViewExtensionsKt.show(textView);
                return;
            case 1:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.owner;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                audioPlayActivity.getBinding().tvTitle.setText((String) it);
                return;
            default:
                CacheActivity cacheActivity = (CacheActivity) this.owner;
                String bookUrl = (String) it;
                Intrinsics.checkNotNullParameter(cacheActivity, "this$0");
                int position = 0;
                // Scans the whole book list instead of stopping at the first hit, so every row
                // whose URL matches is refreshed.
                for (Object obj : cacheActivity.getAdapter().bookList) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (Intrinsics.areEqual(((Book) obj).getBookUrl(), bookUrl)) {
                        // The TRUE payload asks for a partial rebind of that row, not a full one.
                        cacheActivity.getAdapter().notifyItemChanged(position, Boolean.TRUE);
                    }
                    position = nextPosition;
                }
                return;
        }
    }
}
