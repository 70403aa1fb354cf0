/*
 * Lists rss source groups in a RecyclerView. The dialog shares the host activity's
 * RssSourceViewModel, observes its groupsLive and calls upSources to refill it from the database.
 * GroupAdapter inflates one item_rss_group row per group name and sets listeners on its export and
 * delete views, passing the adapter, the holder and this dialog.
 */
package com.seldara.yedw.ui.rss.source.manage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.about.ui.ItemClickListener
import app.listeners2.GroupItemClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** The rss source groups: each can be exported or deleted (taken off its sources). */
class GroupManageDialog : BaseDialogFragment(0) {

    /**
     * When hosted by RssSourceActivity, activityViewModels returns the same RssSourceViewModel as
     * that activity's viewModels. A reload here therefore also refreshes that screen's
     * sourcesLive.
     */
    @JvmField
    val viewModelDelegate = activityViewModels<RssSourceViewModel>()

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View = RecyclerView(inflater.context)

    override fun onViewCreated(view: View) {
        val adapter = GroupAdapter(requireContext(), this)
        (view as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModelDelegate.value.groupsLive.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModelDelegate.value.upSources()
    }

    class GroupAdapter(context: Context, private val dialog: GroupManageDialog) :
        RecyclerAdapter<String, ViewBinding>(context) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            val view = inflater.inflate(R.layout.item_rss_group, parent, false)
            // ViewBinding has the single method getRoot, so this lambda just returns the inflated
            // row.
            return ViewBinding { view }
        }

        override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: String, payloads: MutableList<Any>) {
            binding.root.findViewById<TextView>(R.id.tv_group)!!.text = item
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ViewBinding) {
            // Listeners are set here once per holder, not on each bind, so they get the holder
            // rather than a fixed item.
            binding.root.findViewById<View>(R.id.tv_export)!!
                .setOnClickListener(GroupItemClickListener(this, holder, dialog, 1))
            binding.root.findViewById<View>(R.id.tv_del)!!
                .setOnClickListener(ItemClickListener(this, holder, dialog, 2))
        }
    }
}
