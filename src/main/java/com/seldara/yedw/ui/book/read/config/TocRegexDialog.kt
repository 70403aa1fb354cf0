/*
 * Loads the enabled TxtTocRule rows off the main thread and shows them as a list. The checked rule
 * is tracked by name in selectedName. Tapping a row changes that name and redraws every row, so
 * only the matching row is grey. The buttons are wired through listeners built with this dialog.
 */
package com.seldara.yedw.ui.book.read.config

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.about.ui.MultiClickListener
import app.about.ui.SecondaryClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.TxtTocRule
import com.seldara.yedw.databinding.DialogTocRegexBinding
import com.seldara.yedw.databinding.ItemTocRegexBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the chapter-title rule (TxtTocRule) of a local book; ok hands the chosen rule's regex to
 * the host (TocRegexCallback), which re-reads the chapter list with it.
 */
class TocRegexDialog : BaseDialogFragment(R.layout.dialog_toc_regex) {

    interface TocRegexCallback {
        fun onTocRegexDialogResult(tocRegex: String)
    }

    val binding by viewBinding(DialogTocRegexBinding::bind)
    /**
     * Lazy because the adapter's constructor calls requireContext, which works only once the
     * fragment is attached.
     */
    val adapter by lazy { TocRegexAdapter() }

    /** The name of the checked rule. */
    @JvmField
    var selectedName: String? = null

    override fun onViewCreated(view: View) {
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(MultiClickListener(this, 11))
        binding.tvOk.setOnClickListener(SecondaryClickListener(this, 11))
        lifecycleScope.launch {
            // The database read and the filtering run on the IO dispatcher; the result comes back
            // on the lifecycle scope's main thread.
            val rules = withContext(Dispatchers.IO) { appDb.txtTocRuleDao.all.filter { it.enable } }
            // A name set before the load is kept. Otherwise the first enabled rule is checked, or
            // none when the list is empty.
            if (selectedName == null) selectedName = rules.firstOrNull()?.name
            adapter.setItems(rules)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    inner class TocRegexAdapter : RecyclerAdapter<TxtTocRule, ItemTocRegexBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup): ItemTocRegexBinding =
            ItemTocRegexBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemTocRegexBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            binding.tvName.text = item.name
            // Selection is by name, so rules sharing a name are highlighted together.
            binding.tvName.setBackgroundColor(if (item.name == selectedName) Color.LTGRAY else Color.TRANSPARENT)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemTocRegexBinding) {
            binding.root.setOnClickListener {
                // A null item clears the selection.
                selectedName = getItem(holder.layoutPosition)?.name
                // The whole list is rebound because the previously checked row must lose its grey
                // as well.
                notifyDataSetChanged()
            }
        }
    }
}
