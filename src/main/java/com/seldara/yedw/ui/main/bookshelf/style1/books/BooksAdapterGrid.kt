/*
 * Grid layout of the bookshelf, where each cell shows a cover, a name and reading progress, plus
 * overlays chosen by the kind of book and the mode. The mode and the selected and downloading url
 * sets are held here and exposed through the base accessors that the base itemSelectChange edits.
 * Taps go through the BooksCallback passed in: in select mode they toggle the book, otherwise they
 * open it, and a long press is handed over as is. The loading spinner asks the callback, while the
 * download badges read downloadingUrls.
 */
package com.seldara.yedw.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ItemBookshelfGridBinding
import com.seldara.yedw.utils.hide
import com.seldara.yedw.utils.show
import com.dongnan.novel.R
import image.ImageLoader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The shelf as a grid of covers; selection and downloads as in BooksAdapterList. */
class BooksAdapterGrid(activity: FragmentActivity, val callBack: BaseBooksAdapter.BooksCallback) :
    BaseBooksAdapter<ItemBookshelfGridBinding>(activity) {

    private var selectMode = false
    private val selectedUrls: HashSet<String> = HashSet()
    private val downloadingUrls: HashSet<String> = HashSet()

    /**
     * Root symbols fix the decimal point as '.', so the formatted text parses back with toFloat in
     * any device locale.
     */
    private val df = DecimalFormat("#0.0", DecimalFormatSymbols(Locale.ROOT))

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfGridBinding {
        return ItemBookshelfGridBinding.inflate(inflater, parent)
    }

    override fun getDownloadingUrls(): HashSet<String> = downloadingUrls

    override fun getSelectedUrls(): HashSet<String> = selectedUrls

    override fun isSelectMode(): Boolean = selectMode

    @SuppressLint("NotifyDataSetChanged")
    override fun setSelectMode(selectMode: Boolean) {
        // Entering or leaving select mode starts with an empty selection, and every row is redrawn
        // because each cell's overlays depend on the mode.
        selectedUrls.clear()
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    override fun bindBook(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding,
        book: Book,
        payloads: List<Any>,
    ) {
        val bundle = payloads.getOrNull(0) as? Bundle
        // A payload Bundle carrying neither a name nor a cover key means only the loading state is
        // refreshed, so the full rebind is skipped.
        if (bundle != null && !bundle.containsKey("name") && !bundle.containsKey("cover")) {
            updateLoading(binding, book)
            return
        }
        binding.tvName.text = book.name
        if (book.recommend) {
            binding.tvProgress.hide()
            binding.progressLevel.hide()
        } else {
            // Percent rounded to one decimal: chapter 1 of 3 gives 33.333…, which is formatted to
            // "33.3" and parsed back to 33.3f; a zero index or total shows 0.0%.
            val progress = if (book.durChapterIndex == 0 || book.totalChapterNum == 0) 0f
            else df.format(book.durChapterIndex.toFloat() / book.totalChapterNum * 100).toFloat()
            binding.tvProgress.show()
            binding.progressLevel.show()
            binding.tvProgress.text = "$progress%"
            binding.progressLevel.progress = progress
        }
        // No image request is started once the activity is finishing.
        if (!activity.isFinishing) {
            ImageLoader.load(activity, book.displayCover)
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .into(binding.ivCover)
        }
        updateLoading(binding, book)
        if (book.recommend) {
            // Recommended entries cannot be selected, so the whole cell is hidden while select
            // mode is on.
            binding.rootLayout.visibility = if (selectMode) View.GONE else View.VISIBLE
            binding.flSelect.visibility = View.GONE
            binding.flGridDownload.visibility = View.GONE
            binding.tvDownloadNow.visibility = View.GONE
            return
        }
        binding.rootLayout.visibility = View.VISIBLE
        val downloading = downloadingUrls.contains(book.bookUrl)
        if (selectMode) {
            binding.flGridDownload.visibility = View.GONE
            binding.flSelect.visibility = View.VISIBLE
            binding.vwGridSelect.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (selectedUrls.contains(book.bookUrl)) R.drawable.ic_xinshu else R.drawable.ic_source_manage
                )
            )
            // In select mode a downloading book shows the tvDownloadNow label instead of the grid
            // download badge.
            binding.tvDownloadNow.visibility = if (downloading) View.VISIBLE else View.GONE
        } else {
            binding.flSelect.visibility = View.GONE
            binding.tvDownloadNow.visibility = View.GONE
            binding.flGridDownload.visibility = if (downloading) View.VISIBLE else View.GONE
        }
    }

    private fun updateLoading(binding: ItemBookshelfGridBinding, book: Book) {
        // Local books with origin "loc_book" and recommended entries never show the spinner.
        if (!book.recommend && book.origin != "loc_book" && callBack.isDownloading(book.bookUrl)) {
            binding.rlLoading.startLoading()
        } else {
            binding.rlLoading.stopLoading()
        }
    }

    override fun setClickListeners(holder: ItemViewHolder, binding: ItemBookshelfGridBinding) {
        holder.itemView.setOnClickListener {
            // Ignores taps that arrive while the row has no adapter position, for example while it
            // is being removed.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                if (selectMode) {
                    itemSelectChange(binding.vwGridSelect, getItem(position))
                } else {
                    getItem(position)?.run {
                        // Opening a book that is not local first asks the callback to remove its
                        // download.
                        if (origin != "loc_book") {
                            callBack.removeDownload(bookUrl)
                        }
                        callBack.openBook(this)
                    }
                }
            }
        }
        holder.itemView.setOnLongClickListener {
            getItem(holder.layoutPosition)?.run { callBack.onItemLongClick(this) }
            true
        }
    }
}
