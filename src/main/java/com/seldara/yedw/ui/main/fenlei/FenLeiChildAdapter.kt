/*
 * Binds SearchBook items to the rows of the category list and updates them through DiffUtil. Rows
 * are matched by name and author. Their contents never count as equal, so every matched row gets a
 * change payload. convert uses that payload to redraw only the intro and the cover, and does a
 * full bind when there is no payload. A click passes on the item found at the holder's current
 * layout position.
 */
package com.seldara.yedw.ui.main.fenlei

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.seldara.yedw.base.adapter.DiffRecyclerAdapter
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.ItemFenleiChildBinding
import com.dongnan.novel.R

class FenLeiChildAdapter protected constructor() :
    DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(null) {

    /**
     * The getter builds a new callback object each time it is read.
     */
    override val diffItemCallback: DiffUtil.ItemCallback<SearchBook>
        get() = object : DiffUtil.ItemCallback<SearchBook>() {
            override fun areItemsTheSame(
                oldItem: SearchBook,
                newItem: SearchBook
            ): Boolean {
                return oldItem.name == newItem.name
                        && oldItem.author == newItem.author
            }

            override fun areContentsTheSame(
                oldItem: SearchBook,
                newItem: SearchBook
            ): Boolean {
                // Returning false makes DiffUtil call getChangePayload for every pair that matched
                // by name and author.
                return false
            }

            override fun getChangePayload(
                oldItem: SearchBook,
                newItem: SearchBook
            ): Any? {
                val bundle = Bundle()
                // origins is always written, so the returned bundle is never empty, even when no
                // shown field changed.
                bundle.putInt("origins", newItem.origins.size)
                if (oldItem.coverUrl != newItem.coverUrl) {
                    bundle.putString("cover", newItem.coverUrl)
                }
                if (oldItem.kind != newItem.kind) {
                    bundle.putString("kind", newItem.kind)
                }
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                    bundle.putString("last", newItem.latestChapterTitle)
                }
                if (oldItem.intro != newItem.intro) {
                    bundle.putString("intro", newItem.intro)
                }
                return bundle
            }
        }

    override fun getViewBinding(parent: ViewGroup): ItemFenleiChildBinding {
        return ItemFenleiChildBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {

        // Only the first payload is read. If it is missing or is not a Bundle, the full bind below
        // runs.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.tvName.text = item.name
            binding.tvAuthor.text = context.getString(R.string.author_show, item.author)
            binding.tvIntro.text = item.trimIntro(context)
            // Glide is not started once the activity is finishing.
            if (!context.isFinishing) {
                Glide.with(context).load(item.coverUrl)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.ivCover)
            }

        } else {
            // Only the intro and cover keys change views here. Other keys in the bundle, such as
            // origins, kind and last, leave the row as it is.
            bundle.keySet().forEach {
                when (it) {

                    "intro" -> binding.tvIntro.text = item.trimIntro(context)

                    "cover" -> if (!context.isFinishing) {
                        Glide.with(context).load(item.coverUrl)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(binding.ivCover)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFenleiChildBinding) {
        binding.root.setOnClickListener {
            // layoutPosition is read when the click happens, so the item matches the row's current
            // place. If no item is found, no click is sent.
            getItemByLayoutPosition(holder.layoutPosition)?.let {
                itemClickListener?.onItemClick(it, holder)
            }
        }
    }

    /**
     * Every row uses the same single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
