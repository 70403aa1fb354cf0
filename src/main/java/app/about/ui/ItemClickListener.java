/*
 * Handles clicks in three dialogs, picked by kind: showing a log entry's stack trace, saving an
 * edited bookmark, or deleting an RSS source group. subject and extra carry the item data, or an
 * adapter and its view holder, and dialog is the host. Each is cast to the types the chosen branch
 * expects. Branches that read a list row use the holder's layout position at click time, so they
 * act on the row the adapter shows there now.
 */
package app.about.ui;

import android.text.Editable;
import android.view.View;

import app.rss.source.DeleteGroupTask;

import com.seldara.yedw.base.BaseDialogFragment;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.databinding.DialogBookmarkBinding;
import com.seldara.yedw.ui.about.AppLogDialog;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;
import com.seldara.yedw.ui.rss.source.manage.GroupManageDialog;
import com.seldara.yedw.ui.rss.source.manage.RssSourceViewModel;
import com.seldara.yedw.ui.widget.dialog.TextDialog;

import app.ui.listeners.SaveBookmarkTask;

import android.util.Log;

import kotlin.Triple;

import oe.g_2;

import core.ConfigStore;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseDialogFragment dialog;
    /**
     * 0 selects the log branch, 1 the bookmark branch, and any other value the group deletion
     * branch.
     */
    public final int kind;
    public final Object subject;
    public final Object extra;

    public ItemClickListener(Object subject, Object extra, BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppLogDialog.LogAdapter logAdapter = (AppLogDialog.LogAdapter) this.subject;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.extra;
                AppLogDialog appLogDialog = (AppLogDialog) this.dialog;
                // Only entries whose third element holds a Throwable open a text dialog with its
                // stack trace; a missing item or a null throwable is ignored.
                Triple triple = (Triple) logAdapter.getItem(itemViewHolder.getLayoutPosition());
                Throwable th;
                if (!(triple == null || (th = (Throwable) triple.getThird()) == null)) {
                    ConfigStore.showDialog(appLogDialog, new TextDialog(Log.getStackTraceString(th)));
                    return;
                }
                return;
            case 1:
                Bookmark bookmark = (Bookmark) this.subject;
                DialogBookmarkBinding dialogBookmarkBinding = (DialogBookmarkBinding) this.extra;
                BookmarkDialog bookmarkDialog = (BookmarkDialog) this.dialog;
                String str = "";
                // Copies the shown book text and the edited content into the bookmark, using an
                // empty string when either is null, before the save task is launched with the
                // dialog and the bookmark.
                CharSequence text = dialogBookmarkBinding.tvBookText.getText();
                String bookText;
                if (text == null || (bookText = text.toString()) == null) {
                    bookText = "";
                }
                bookmark.setBookText(bookText);
                Editable text2 = dialogBookmarkBinding.editContent.getText();
                String str2;
                if (!(text2 == null || (str2 = text2.toString()) == null)) {
                    str = str2;
                }
                bookmark.setContent(str);
                g_2.b(bookmarkDialog, null, null, new SaveBookmarkTask(bookmarkDialog, bookmark, null), 3);
                return;
            default:
                // Any kind other than 0 or 1 lands here.
                GroupManageDialog.GroupAdapter groupAdapter = (GroupManageDialog.GroupAdapter) this.subject;
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) this.extra;
                GroupManageDialog groupManageDialog = (GroupManageDialog) this.dialog;
                String str3 = (String) groupAdapter.getItem(itemViewHolder2.getLayoutPosition());
                // A null group at that position does nothing; otherwise the view model runs a task
                // that deletes the named group.
                if (str3 != null) {
                    RssSourceViewModel rssSourceViewModel = (RssSourceViewModel) groupManageDialog.viewModelDelegate.getValue();
                    BaseViewModel.execute(rssSourceViewModel, null, null, new DeleteGroupTask(rssSourceViewModel, str3), 3);
                    return;
                }
                return;
        }
    }
}
