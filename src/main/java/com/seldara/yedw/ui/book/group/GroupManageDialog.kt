package com.seldara.yedw.ui.book.group

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.seldara.yedw.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.BookGroup

/** Lists the shelf groups; a tapped group opens GroupEditDialog (GroupItemClickListener kind 0). */
class GroupManageDialog : BaseDialogFragment(0) {

    class GroupAdapter(context: Context) : RecyclerAdapter<BookGroup, ViewBinding>(context) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            val view = TextView(context)
            return ViewBinding { view }
        }

        override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: BookGroup, payloads: MutableList<Any>) {
            (binding.root as TextView).text = item.groupName
        }
    }
}
