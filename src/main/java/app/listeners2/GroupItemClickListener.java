/*
 * Handles a click on one row of a group list inside a manage dialog, where action picks the
 * screen: 0 opens an editor for the book group in that row, and any other value offers an export
 * for the RSS source group in that row. The adapter and fragment are cast to the concrete types
 * that action implies, so a listener built with a mismatched pair throws ClassCastException on
 * click. The row is looked up by the holder's layout position when the click happens, not when the
 * row was bound.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldara.yedw.base.BaseDialogFragment;
import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.base.adapter.RecyclerAdapter;
import com.seldara.yedw.data.entities.BookGroup;
import com.seldara.yedw.ui.book.group.GroupEditDialog;
import com.seldara.yedw.ui.book.group.GroupManageDialog;
import com.dongnan.novel.R;

import app.util3.DialogUtils;
import core.ConfigStore;
import dialog.ChoiceDialogHelper;
import app.rss.source.ExportCallback;

import np.NPFog;

/**
 * Item clicks in the book group and RSS group manage dialogs; {@code action} selects which one.
 */
public final class GroupItemClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerAdapter adapter;
    public final ItemViewHolder holder;
    public final BaseDialogFragment fragment;

    public GroupItemClickListener(RecyclerAdapter adapter, ItemViewHolder holder, BaseDialogFragment fragment, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        switch (action) {
            case 0: { // GroupManageDialog: edit the clicked group
                RecyclerAdapter groupAdapter = (GroupManageDialog.GroupAdapter) adapter;
                GroupManageDialog groupManageDialog = (GroupManageDialog) fragment;
                // If getItem returns null for that position, the click shows nothing.
                BookGroup bookGroup = (BookGroup) groupAdapter.getItem(holder.getLayoutPosition());
                if (bookGroup != null) {
                    ConfigStore.showDialog(groupManageDialog, new GroupEditDialog(bookGroup));
                }

                break;
            }
            default: { // com.seldara.yedw.ui.rss.source.manage.GroupManageDialog: export the clicked group
                RecyclerAdapter rssAdapter = (com.seldara.yedw.ui.rss.source.manage.GroupManageDialog.GroupAdapter) adapter;
                final com.seldara.yedw.ui.rss.source.manage.GroupManageDialog rssGroupManageDialog = (com.seldara.yedw.ui.rss.source.manage.GroupManageDialog) fragment;
                // In the RSS list each item is the group name as a String, and that name is handed
                // with the dialog to ExportCallback, the callback given to the alert.
                String item2 = (String) rssAdapter.getItem(holder.getLayoutPosition());
                if (item2 != null) {
                    String string = rssGroupManageDialog.getString(NPFog.d(R.string.export_file_name));
                    ExportCallback callback = new ExportCallback(rssGroupManageDialog, item2);
                    FragmentActivity requireActivity = rssGroupManageDialog.requireActivity();
                    // The alert is built on the host activity with the export file name string as
                    // its text, and ChoiceDialogHelper.show puts it on screen.
                    ChoiceDialogHelper.show(DialogUtils.alert(requireActivity, string, null, callback));
                }
                break;
            }
        }
    }
}
