package com.seldara.yedw.ui.book.group

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.GroupSelectCheckListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookGroup
import com.seldara.yedw.databinding.ItemGroupSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the shelf groups of a book: groupId holds the flags of the checked groups, starting
 * from the given one. The host (parent fragment or activity) that is a Callback gets the choice
 * with the requestCode it asked with.
 */
class GroupSelectDialog() : BaseDialogFragment(R.layout.dialog_group_select) {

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

    @JvmField
    var groupId = 0L

    override fun onViewCreated(view: View) {
        callback = parentFragment as? Callback ?: activity as? Callback
        arguments?.let {
            groupId = it.getLong("groupId")
            requestCode = it.getInt("requestCode", -1)
        }
        val adapter = GroupAdapter(requireContext())
        (view as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.adapter = adapter
        lifecycleScope.launch {
            adapter.setItems(withContext(Dispatchers.IO) { appDb.bookGroupDao.getAll() })
        }
    }

    inner class GroupAdapter(context: Context) : RecyclerAdapter<BookGroup, ItemGroupSelectBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder, binding: ItemGroupSelectBinding, item: BookGroup,
            payloads: MutableList<Any>
        ) {
            binding.cbGroup.text = item.groupName
            binding.cbGroup.isChecked = groupId and item.groupId > 0
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            binding.cbGroup.setOnCheckedChangeListener(
                GroupSelectCheckListener(holder, this, this@GroupSelectDialog)
            )
        }
    }
}
