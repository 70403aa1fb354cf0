/*
 * Binds BookSource rows and keeps the selected rows in a set that the listeners it creates share.
 * Each bind attaches SwitchListener and BookNewSourceSelectListener with the bound position, and
 * the two text listeners with the holder. The two image buttons report to callback directly.
 */
package com.seldara.yedw.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.ItemBookSourceNewBinding
import com.seldara.yedw.widget.SwitchButton

/**
 * The book-source manage list: a row per source with its name and address, top/bottom buttons,
 * the enabled switch; a row tap selects it.
 */
class BookNewSourceAdapter(
    @JvmField val context: Context,
    @JvmField var sources: List<BookSource>
) : RecyclerView.Adapter<BookNewSourceAdapter.BookNewSourceViewHolder>() {

    /**
     * Keeps insertion order and holds no duplicates, compared with BookSource's equals. The bind
     * reads it to mark rows as selected.
     */
    @JvmField
    val selected = linkedSetOf<BookSource>()

    @JvmField
    var callback: Callback? = null

    fun setOnClick(callback: Callback) {
        this.callback = callback
    }

    /** The selected sources in list order. */
    fun getSelection(): ArrayList<BookSource> = ArrayList(sources.filter { selected.contains(it) })

    override fun getItemCount(): Int = sources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookNewSourceViewHolder {
        return BookNewSourceViewHolder(
            ItemBookSourceNewBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookNewSourceViewHolder, position: Int) {
        val source = sources[position]
        holder.binding.run {
            firstText.text = source.bookSourceName
            secondText.text = source.bookSourceUrl
            root.isSelected = selected.contains(source)
            // The old listener is cleared first, so setting isChecked on a recycled row doesn't
            // fire the listener left from the row it showed before.
            switchButton.setOnCheckedChangeListener(null as SwitchButton.OnCheckedChangeListener?)
            switchButton.isChecked = source.enabled
            switchButton.setOnCheckedChangeListener(SwitchListener(this@BookNewSourceAdapter, position))
            root.setOnClickListener(BookNewSourceSelectListener(this@BookNewSourceAdapter, position))
            firstText.setOnClickListener(BookNewSourceClickListener(this@BookNewSourceAdapter, holder))
            secondText.setOnClickListener(BookNewSourceInfoClickListener(this@BookNewSourceAdapter, holder))
            // The position is read at tap time. getOrNull turns NO_POSITION (-1) or a stale index
            // into null, and the tap is then ignored, as it is when callback is null.
            firstImage.setOnClickListener { sources.getOrNull(holder.adapterPosition)?.let { callback?.onTopSettingClick(it) } }
            secondImage.setOnClickListener { sources.getOrNull(holder.adapterPosition)?.let { callback?.onBottomSettingClick(it) } }
        }
    }

    class BookNewSourceViewHolder(val binding: ItemBookSourceNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * onItemClick and onInfoClick have empty defaults, so an implementer needs to supply only the
     * other five.
     */
    interface Callback {
        fun onItemClick(bookSource: BookSource) {}
        fun onInfoClick(bookSource: BookSource) {}
        fun onSelectionChanged()
        fun onEnabledChanged(bookSource: BookSource)
        fun onTopSettingClick(bookSource: BookSource)
        fun onBottomSettingClick(bookSource: BookSource)
        fun onSourceDelete(bookSource: BookSource)
    }
}
