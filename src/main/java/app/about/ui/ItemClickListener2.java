/*
 * Routes a row click in one of several RecyclerView lists to that list's owner, choosing the
 * handling by an integer type fixed at construction. Each branch reads the clicked holder's layout
 * position and fetches the adapter item there. It then passes the item on: a reading record starts
 * a coroutine on the activity, a group opens an edit dialog, a keyboard tool string goes to a text
 * callback, and an icon entry goes to a change handler.
 */
package app.about.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.base.adapter.RecyclerAdapter;
import com.seldara.yedw.data.entities.ReadRecord;
import com.seldara.yedw.ui.about.ReadRecordActivity;
import com.seldara.yedw.ui.book.group.GroupEditDialog;
import com.seldara.yedw.ui.book.group.GroupSelectDialog;
import com.seldara.yedw.ui.widget.KeyboardToolPop;
import com.seldara.yedw.ui.widget.prefs.IconListPreference;
import com.seldara.yedw.ui.about.ReadRecordClickCoroutine;
import core.ConfigStore;

public final class ItemClickListener2 implements View.OnClickListener {
    // Selects which adapter/owner pair this listener serves.
    public final int type;
    /**
     * Their real classes depend on type, because each branch casts adapter and data differently,
     * so a type that does not match the pair throws ClassCastException on click.
     */
    public final Object adapter, data;
    public final ItemViewHolder holder;

    public ItemClickListener2(RecyclerAdapter adapter, ItemViewHolder holder, Object data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ReadRecordActivity.RecordAdapter this$0 = (ReadRecordActivity.RecordAdapter) adapter;
                RecyclerView.ViewHolder holder = this.holder;
                ReadRecordActivity this$1 = (ReadRecordActivity) data;
                // The position is read when the click happens rather than when the row was bound.
                ReadRecord item = this$0.getItem(holder.getLayoutPosition());
                if (item != null) {
                    oe.g_2.b(this$1, null, null, new ReadRecordClickCoroutine(this$1, item), 3);
                }
                break;
            }
            case 1: {
                GroupSelectDialog this$0 = (GroupSelectDialog) adapter;
                GroupSelectDialog.GroupAdapter this$1 = (GroupSelectDialog.GroupAdapter) data;
                RecyclerView.ViewHolder holder = this.holder;

                // In this branch adapter holds the dialog and data holds its adapter, the reverse
                // of the roles in the other branches.
                ConfigStore.showDialog(this$0, new GroupEditDialog(this$1.getItem(holder.getLayoutPosition())));
                break;
            }
            case 2: {
                KeyboardToolPop.Adapter this$0 = (KeyboardToolPop.Adapter) adapter;
                RecyclerView.ViewHolder holder = this.holder;
                KeyboardToolPop this$1 = (KeyboardToolPop) data;
                String item = this$0.getItem(holder.getLayoutPosition());
                if (item != null) {
                    // Text is sent only when both the item and the callback are set; otherwise the
                    // click is ignored.
                    KeyboardToolPop.CallBack callBack = this$1.callBack;
                    if (callBack != null) {
                        callBack.sendText(item);
                        break;
                    }
                }
                break;
            }
            // Any type other than 0, 1 or 2 lands here and is treated as an icon list click; the
            // item is converted to a String before it reaches the handler.
            default: {
                IconListPreference.IconDialog.Adapter this$0 = (IconListPreference.IconDialog.Adapter) adapter;
                RecyclerView.ViewHolder holder = this.holder;
                IconListPreference.IconDialog this$1 = (IconListPreference.IconDialog) data;
                CharSequence item = this$0.getItem(holder.getLayoutPosition());
                if (item != null) {
                    kotlin.jvm.functions.Function1 clickHandler = this$1.onChanged;
                    if (clickHandler != null) clickHandler.invoke(item.toString());
                }
                break;
            }
        }
    }

    /**
     * Always builds a type 1 listener, with the roles of adapter and data matching the group
     * branch.
     */
    public ItemClickListener2(ItemViewHolder holder, GroupSelectDialog.GroupAdapter data, GroupSelectDialog adapter) {
        this.type = 1;
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }
}
