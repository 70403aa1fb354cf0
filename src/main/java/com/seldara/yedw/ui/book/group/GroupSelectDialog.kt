/*
 * groupId is a bit mask in which each BookGroup.groupId is one flag, and a row is checked when its
 * flag is set. The dialog reads the starting mask and requestCode from its arguments, then looks
 * for its Callback first in the parent fragment and then in the activity. It shows the groups live
 * from bookGroupDao.flowAll. Check changes, row edits, cancel and OK are each handled by a
 * listener object that is given this dialog.
 */
package com.seldara.yedw.ui.book.group

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.ui.ActionClickListener
import app.about.ui.ItemClickListener2
import app.about.ui.MultiClickListener
import app.listeners2.GroupSelectCheckListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookGroup
import com.seldara.yedw.databinding.ItemGroupSelectBinding
import core.ConfigStore
import kotlinx.coroutines.launch

/**
 * Picks the shelf groups of a book: groupId holds the flags of the checked groups, starting
 * from the given one. On OK the host (parent fragment or activity) that is a Callback gets the
 * choice with the requestCode it asked with; the groups themselves are kept in GroupManageDialog.
 */
class GroupSelectDialog() : BaseDialogFragment(R.layout.dialog_group_select) {

    /**
     * requestCode defaults to -1 for callers that don't need to tell results apart.
     */
    constructor(groupId: Long, requestCode: Int = -1) : this() {
        arguments = Bundle().apply {
            putLong("groupId", groupId)
            putInt("requestCode", requestCode)
        }
    }

    interface Callback {
        fun onGroupSelected(requestCode: Int, groupId: Long)
    }

    @JvmField
    var callback: Callback? = null

    @JvmField
    var requestCode = -1

    /**
     * Holds the mask of checked groups. 0 means none is checked.
     */
    @JvmField
    var groupId = 0L

    override fun onViewCreated(view: View) {
        // Looked up again on every view creation. It stays null when neither the parent fragment
        // nor the activity implements Callback.
        callback = parentFragment as? Callback ?: activity as? Callback
        arguments?.let {
            groupId = it.getLong("groupId")
            // Falls back to -1 when the key is missing, the same as the constructor's default.
            requestCode = it.getInt("requestCode", -1)
        }
        val adapter = GroupAdapter(requireContext())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Each emission from the flow replaces all rows, so groups added or renamed in
        // GroupManageDialog show up here as well.
        lifecycleScope.launch {
            appDb.bookGroupDao.flowAll().collect { adapter.setItems(it) }
        }
        view.findViewById<View>(R.id.tv_manage)!!.setOnClickListener {
            // Opened as a child of this dialog. Changes made there come back through the flow
            // above.
            ConfigStore.showDialog(this, GroupManageDialog())
        }
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<View>(R.id.tv_ok)!!.setOnClickListener(MultiClickListener(this, 5))
    }

    /**
     * An inner class, so bindItem reads the dialog's current groupId every time a row is bound.
     */
    inner class GroupAdapter(context: Context) : RecyclerAdapter<BookGroup, ItemGroupSelectBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder, binding: ItemGroupSelectBinding, item: BookGroup,
            payloads: MutableList<Any>
        ) {
            binding.cbGroup.text = item.groupName
            // Example: with mask 5 (binary 101), a group with flag 4 gives 4 and 5 = 4 > 0, so it
            // is checked. A group with flag 2 gives 0, so it is unchecked.
            binding.cbGroup.isChecked = groupId and item.groupId > 0
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            // Listeners are attached once per holder here, while isChecked is set on every bind in
            // bindItem.
            binding.cbGroup.setOnCheckedChangeListener(
                GroupSelectCheckListener(holder, this, this@GroupSelectDialog)
            )
            binding.tvEdit.setOnClickListener(ItemClickListener2(holder, this, this@GroupSelectDialog))
        }
    }
}
