/*
 * Lists every book group by name with plain TextView rows. The list stays current by collecting
 * bookGroupDao.flowAll. tv_add opens GroupEditDialog with no group through ConfigStore.showDialog.
 * Each row's tap goes to a GroupItemClickListener, which is given the adapter, the holder and this
 * dialog.
 */
package com.seldara.yedw.ui.book.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.GroupItemClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookGroup
import core.ConfigStore
import kotlinx.coroutines.launch

/**
 * Lists the shelf groups; a tapped group opens GroupEditDialog (GroupItemClickListener kind 0),
 * and 新建分组 opens it for a new group.
 */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_group_manage) {

    override fun onViewCreated(view: View) {
        val adapter = GroupAdapter(requireContext(), this)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // lifecycleScope belongs to the fragment rather than its view, so the collection lasts
        // until the dialog is destroyed. Each emission replaces every row.
        lifecycleScope.launch {
            appDb.bookGroupDao.flowAll().collect { adapter.setItems(it) }
        }
        view.findViewById<View>(R.id.tv_add)!!.setOnClickListener {
            ConfigStore.showDialog(this, GroupEditDialog(null))
        }
    }

    /**
     * The adapter keeps the dialog so that row listeners can act on it.
     */
    class GroupAdapter(context: Context, private val dialog: GroupManageDialog) :
        RecyclerAdapter<BookGroup, ViewBinding>(context) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            // 24 pixels of padding above and below. No layout is inflated, so this view is the
            // binding's root.
            val view = TextView(context).apply { setPadding(0, 24, 0, 24) }
            // ViewBinding has one abstract method, getRoot, so a lambda is enough to build one
            // that returns this view.
            return ViewBinding { view }
        }

        override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: BookGroup, payloads: MutableList<Any>) {
            (binding.root as TextView).text = item.groupName
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
            // Set once per holder in bindListeners, not on every bind.
            binding.root.setOnClickListener(GroupItemClickListener(this, holder, dialog, 0))
        }
    }
}
