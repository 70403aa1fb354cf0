/*
 * A dialog that shows cover URLs in a three-column grid and hands the tapped one to its activity.
 * The fragment observes coversLive from ChangeCoverViewModel and swaps the adapter's whole list
 * for each new snapshot, while searchStateData is passed to an ObserverDispatcher. The search
 * starts only when coversLive has no value yet, so when the view is recreated it keeps the search
 * the view model already holds.
 */
package com.seldara.yedw.ui.book.changecover

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ObserverDispatcher
import com.bumptech.glide.Glide
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogChangeCoverBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/**
 * Covers of the book (arguments "name" and "author") found on the book sources; a tapped cover
 * goes to the host's [CallBack]. The menu item stops or restarts the search.
 */
class ChangeCoverDialog : BaseDialogFragment(R.layout.dialog_change_cover) {

    interface CallBack {
        fun coverChangeTo(coverUrl: String)
    }

    val binding by viewBinding(DialogChangeCoverBinding::bind)
    val viewModel by viewModels<ChangeCoverViewModel>()
    private val adapter = CoverAdapter()

    override fun onViewCreated(view: View) {
        binding.toolBar.inflateMenu(R.menu.change_cover)
        binding.toolBar.setOnMenuItemClickListener {
            viewModel.startOrStop()
            true
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        viewModel.searchStateData.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        // Each emission is a new complete list, so the whole grid is redrawn rather than just the
        // added items.
        viewModel.coversLive.observe(viewLifecycleOwner) {
            adapter.covers = it
            adapter.notifyDataSetChanged()
        }
        // This checks for null rather than empty because startSearch sets an empty list right
        // away. Once any search has begun, recreating the view doesn't start another one.
        if (viewModel.coversLive.value == null) {
            viewModel.initData(arguments?.getString("name").orEmpty(), arguments?.getString("author").orEmpty())
        }
    }

    inner class CoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var covers: List<String> = emptyList()

        override fun getItemCount(): Int = covers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                // Each cover is 300 pixels tall and fills the width of its grid cell.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val holder = object : RecyclerView.ViewHolder(imageView) {}
            // The listener is set once per holder, so the position is read when the tap happens.
            // getOrNull ignores the tap if the list has shrunk since binding or the holder has no
            // position (-1).
            imageView.setOnClickListener {
                val url = covers.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
                (activity as? CallBack)?.coverChangeTo(url)
                dismissAllowingStateLoss()
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(covers[position]).into(holder.itemView as ImageView)
        }
    }
}
