/*
 * Drives the book-source import from a dialog. onViewCreated attaches the list and the observers
 * and starts the view model's import at most once. The adapter binds each source's check box from
 * selectStatus, at the same index as the source in allSources. The view model outlives recreation,
 * so the sources and the selection survive while the dialog is rebuilt. Footer, cancel and OK taps
 * go to listeners built from this dialog and a number.
 */
package com.seldara.yedw.ui.association

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.about.ui.MultiClickListener
import app.about.ui.SecondaryClickListener
import app.listeners.ActionClickListener
import app.listeners.ChangedObserver
import app.listeners.SwitchObserver
import app.listeners.CheckChangeListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.DialogImportBookSourceBinding
import com.seldara.yedw.databinding.ItemSourceImportBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/**
 * Lists the book sources found in the given text or address, each with a check box; the
 * selection is kept in the view model; the footer selects all or none, OK stores the selected.
 * finishOnDismiss closes the host screen with the dialog.
 */
class ImportBookSourceDialog() : BaseDialogFragment(R.layout.dialog_import_book_source) {

    /**
     * The arguments go into the Bundle because the framework recreates fragments through the empty
     * constructor, which would lose fields set in a constructor.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    val binding by viewBinding(DialogImportBookSourceBinding::bind)
    val viewModel by viewModels<ImportBookSourceViewModel>()

    /**
     * Lazy, so the adapter, which needs requireContext, is built on first use in onViewCreated,
     * after the fragment is attached.
     */
    @JvmField
    val adapterLazy: Lazy<SourcesAdapter> = lazy { SourcesAdapter(requireContext()) }

    override fun onViewCreated(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterLazy.value
        viewModel.errorLiveData.observe(this, SwitchObserver(this, 0))
        viewModel.successLiveData.observe(this, ChangedObserver(this, 0))
        binding.tvFooterLeft.setOnClickListener(ActionClickListener(this, 0))
        binding.tvCancel.setOnClickListener(MultiClickListener(this, 1))
        binding.tvOk.setOnClickListener(SecondaryClickListener(this, 1))
        // An empty selectStatus means no import has filled it yet, so a recreated dialog with the
        // same view model does not fetch again. An import that found no sources is run again.
        if (viewModel.selectStatus.isEmpty()) {
            viewModel.importSource(arguments?.getString("source") ?: "")
        }
    }

    /** The footer tells how many sources are selected, and offers select all or clear all. */
    fun refreshSelectState() {
        // Example: 3 of 3 selected shows select_cancel_count with 3 and 3, while 1 of 3 shows
        // select_all_count with 1 and 3. With no sources, 0 equals 0, so the cancel form shows.
        val selected = viewModel.selectStatus.count { it }
        val total = viewModel.selectStatus.size
        binding.tvFooterLeft.text = getString(
            if (selected == total) R.string.select_cancel_count else R.string.select_all_count,
            selected, total
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is null once the fragment is detached, and then nothing is finished.
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    inner class SourcesAdapter(context: Context) :
        RecyclerAdapter<BookSource, ItemSourceImportBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder, binding: ItemSourceImportBinding, item: BookSource,
            payloads: MutableList<Any>
        ) {
            // layoutPosition indexes selectStatus, which the view model fills in the same order as
            // the sources it adds.
            binding.cbSourceName.isChecked = viewModel.selectStatus[holder.layoutPosition]
            binding.cbSourceName.text = item.bookSourceName
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.cbSourceName.setOnCheckedChangeListener(
                CheckChangeListener(this@ImportBookSourceDialog, holder)
            )
        }
    }
}
