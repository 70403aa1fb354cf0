/*
 * Keeps GroupSelectDialog.groupId in step with the checkboxes of its group list: checking a row
 * adds that group's id to the total and unchecking subtracts it, so a groupId of 4 becomes 6 when
 * group 2 is checked and 4 again when it is unchecked.
 */
package app.listeners2;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.base.adapter.RecyclerAdapter;
import com.seldara.yedw.data.entities.BookGroup;
import com.seldara.yedw.ui.book.group.GroupSelectDialog;

/**
 * Adds or removes a group from the selection when its checkbox is toggled by the user.
 */
public final class GroupSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupSelectDialog.GroupAdapter adapter;
    public final ItemViewHolder holder;
    public final GroupSelectDialog dialog;

    public GroupSelectCheckListener(ItemViewHolder holder, GroupSelectDialog.GroupAdapter adapter, GroupSelectDialog dialog) {
        this.adapter = adapter;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RecyclerAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        GroupSelectDialog this$1 = this.dialog;
        // only react to user presses, not to programmatic changes
        if (buttonView.isPressed()) {
            BookGroup bookGroup = (BookGroup) adapter.getItem(holder.getLayoutPosition());
            if (bookGroup != null) {
                this$1.groupId = isChecked ? this$1.groupId + bookGroup.getGroupId() : this$1.groupId - bookGroup.getGroupId();
            }
        }
    }
}
