package com.seldara.yedw.ui.book.source.manage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.SearchTextOptions
import app.ui.listeners2.AdapterClickListener
import app.util3.TextNormalizer
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.databinding.DialogSourceGroupManageBinding
import com.seldara.yedw.databinding.ItemSourceGroupManageBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

/** The book sources' groups; a row's delete takes that group off every source (AdapterClickListener). */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_source_group_manage) {

    @JvmField
    val viewModel = activityViewModels<BookSourceViewModel>()

    val binding by viewBinding { view: View -> DialogSourceGroupManageBinding.bind(view) }
    private val adapter by lazy { GroupAdapter(requireContext()) }

    override fun onViewCreated(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        launch {
            appDb.bookSourceDao.flowGroups().collect { fields ->
                adapter.setItems(fields.flatMap { TextNormalizer.splitNotBlank(it, SearchTextOptions.splitGroupRegex) }
                    .distinct())
            }
        }
    }

    inner class GroupAdapter(context: Context) : RecyclerAdapter<String, ItemSourceGroupManageBinding>(context) {

        override fun createBinding(parent: ViewGroup) = ItemSourceGroupManageBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemSourceGroupManageBinding, item: String, payloads: MutableList<Any>) {
            binding.tvGroup.text = item
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemSourceGroupManageBinding) {
            binding.tvDel.setOnClickListener(AdapterClickListener(this, holder, this@GroupManageDialog, 2))
        }
    }
}
