/*
 * Binds bookshelf entries in a one-column list to ItemBookshelfListBinding rows, showing name,
 * author, cover, reading progress, latest chapter and download and selection indicators.
 * onCreateViewHolder attaches the click listeners, and onBindViewHolder passes each book to
 * bindBook for either a full bind or, when a Bundle payload is present, an update of only the keys
 * it names. Select mode and the sets of selected and downloading book URLs are shared state that
 * binding reads, and setSelectMode clears the selection and rebinds every row. Taps and long
 * presses go to the BooksCallback.
 */
package com.seldara.yedw.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ItemBookshelfListBinding
import com.seldara.yedw.utils.fadeIn
import com.seldara.yedw.utils.hide
import com.seldara.yedw.utils.show
import com.dongnan.novel.R
import core.AppSettings
import image.ImageLoader
import me.jessyan.autosize.AutoSize
import np.NPFog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * callBack supplies the download check used by updateChapterInfo and receives the open, long-click
 * and remove-download events from the row listeners.
 */
class BooksAdapterList(activity: FragmentActivity, val callBack: BaseBooksAdapter.BooksCallback) :
    BaseBooksAdapter<ItemBookshelfListBinding>(activity) {

    /**
     * When true, rows show the select marker instead of the download indicator, and a tap toggles
     * selection instead of opening the book.
     */
    private var selectMode = false
    /**
     * Holds the book URLs chosen in select mode; it is exposed through getSelectedUrls and emptied
     * each time setSelectMode runs.
     */
    private val selectedUrls: HashSet<String> = HashSet()
    /**
     * Holds the book URLs whose rows show the download indicator; bindBook only tests membership,
     * and the set is handed out through getDownloadingUrls.
     */
    private val downloadingUrls: HashSet<String> = HashSet()

    private val viewType = 1

    /**
     * Locale.ROOT keeps the decimal separator a dot, so String.toFloat can parse the formatted
     * text back.
     */
    private val df = DecimalFormat("#0.0", DecimalFormatSymbols(Locale.ROOT))

    override fun getViewBinding(parent: ViewGroup): ItemBookshelfListBinding {
        return ItemBookshelfListBinding.inflate(inflater, parent, false)
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    /**
     * Every position reports the same type, so all rows share one pool of view holders.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    @SuppressLint("Range")
    @Suppress("DEPRECATION")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: List<Any>) {
        // Density is reconverted before each bind and each create, passing true in portrait and
        // false otherwise, so sizes follow the current orientation.
        if (activity.resources.configuration.orientation
            == Configuration.ORIENTATION_PORTRAIT
        ) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        if (position == getItems().size) {
            if (selectMode) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        } else {
            // The book is looked up by the holder's layout position, and a null item leaves the
            // row unchanged.
            val item = getItem(holder.layoutPosition)
            if (item != null) {
                bindBook(holder, holder.binding as ItemBookshelfListBinding, item, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (activity.resources.configuration.orientation
            == Configuration.ORIENTATION_PORTRAIT
        ) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        return ItemViewHolder(
            ItemBookshelfListBinding.inflate(inflater, parent, false)
        ).also { setClickListeners(it, it.binding as ItemBookshelfListBinding) }
    }

    override fun getDownloadingUrls(): HashSet<String> {
        return downloadingUrls
    }

    override fun getSelectedUrls(): HashSet<String> {
        return selectedUrls
    }

    override fun isSelectMode(): Boolean {
        return selectMode
    }

    /**
     * Clearing first means each select session starts with nothing chosen; notifyDataSetChanged is
     * needed because every visible row switches between the download and select layouts.
     */
    override fun setSelectMode(selectMode: Boolean) {
        selectedUrls.clear()
        this.selectMode = selectMode
        notifyDataSetChanged()
    }


    override fun bindBook(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding,
        book: Book,
        payloads: List<Any>,
    ) {
        // A Bundle as the first payload means a partial update; any other payload, or none, gives
        // a full bind of every view.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.nameText.text = book.name
            binding.authorText.text = book.author
            if (!book.recommend) {
                binding.tvProgress.show()
                // Progress is the chapter index divided by the total chapters, times 100, rounded
                // to one decimal by df; for example, index 3 of 8 gives 37.5, shown as "37.5%" and
                // set on progressLevel.
                val progress: Float = if (book.durChapterIndex == 0) {
                    binding.tvProgress.text = "0%"
                    binding.progressLevel.progress = 0.0f
                    0.0f
                } else {
                    val d: String =
                        df.format(book.durChapterIndex.toFloat() / book.totalChapterNum * 100)
                    d.toFloat()
                }
                binding.tvProgress.text = "$progress" + "%"
                binding.progressLevel.progress = progress
            } else {
                //推荐页取消显示阅读进度以及最新章节
                binding.tvProgress.hide()
            }
            // No cover request is started once the activity is finishing.
            if (!activity.isFinishing) {
                ImageLoader.load(activity, book.displayCover)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.coverImage)
            }
            //更新书籍信息
            updateChapterInfo(binding,book)
            //下载状态以及选择状态
            if (!book.recommend) {
                binding.flListParent.show()
                // In select mode the marker drawable depends on whether selectedUrls holds the
                // book, and the download-now overlay stays visible for URLs in downloadingUrls.
                if (selectMode) {
                    binding.downloadLayout.visibility = View.GONE
                    binding.selectLayout.visibility = View.VISIBLE
                    binding.vwSelect.setImageDrawable(
                        if (selectedUrls.contains(book.bookUrl)) activity.resources.getDrawable(
                            NPFog.d(R.drawable.ic_xinshu)
                        ) else activity.resources.getDrawable(
                            NPFog.d(R.drawable.ic_source_manage)
                        )
                    )
                    // A match makes also return non-null, so the elvis branch runs only when the
                    // URL is absent from downloadingUrls.
                    downloadingUrls.firstOrNull { it == book.bookUrl }
                        ?.also { binding.flDownloadNow.show() }
                        ?: binding.flDownloadNow.hide()
                } else {
                    binding.flDownloadNow.hide()
                    binding.selectLayout.visibility = View.GONE
                    downloadingUrls.firstOrNull { it == book.bookUrl }?.also {
                        binding.downloadLayout.visibility = View.VISIBLE
                    }
                        ?: let {
                            binding.downloadLayout.visibility = View.GONE
                            binding.downloadText.visibility = View.GONE
                        }
                }
            } else {
                // Recommended books get no download or select views: in select mode their whole
                // row block is hidden, and otherwise those views are set to GONE.
                if (selectMode) {
                    binding.flListParent.hide()
                } else {
                    binding.flListParent.show()
                    binding.downloadLayout.visibility = View.GONE
                    binding.downloadText.visibility = View.GONE
                    binding.selectLayout.visibility = View.GONE
                }
            }
        } else {
            // The latest chapter title is rewritten on every partial update, whatever keys the
            // bundle carries.
            binding.lastText.text = book.latestChapterTitle  // 最新章节，需要独立更新
            // Each known key refreshes one part of the row and other keys are ignored, so one
            // bundle can name several parts at once.
            for (key in bundle.keySet()) {
                when (key) {
                    "refresh" -> updateChapterInfo(binding, book)
                    "name" -> binding.nameText.text = book.name
                    "author" -> binding.authorText.text = book.author
                    "cover" -> if (!activity.isFinishing) {
                        ImageLoader.load(activity, book.displayCover)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(binding.coverImage)
                    }
                }
            }
        }

    }

    /**
     * Shows the latest chapter line for normal books and chooses between the loading animation and
     * the name width; recommended books hide the chapter line and show tvReadTo directly.
     */
    @SuppressLint("SetTextI18n")
    fun updateChapterInfo(binding: ItemBookshelfListBinding, book: Book){
        if (!book.recommend){
            binding.lastText.visibility = View.VISIBLE
            binding.lastText.text = book.latestChapterTitle  // 最新章节
            // Books with origin "loc_book" never start the loading animation; other books start it
            // while callBack reports their URL as downloading.
            if (book.origin != "loc_book" && callBack.isDownloading(book.bookUrl)){
                binding.tvReadTo.fadeIn()
                binding.loadingView.startLoading()
            }else{
                binding.loadingView.stopLoading()
                // With update checking enabled, a positive lastCheckCount narrows the name to 5
                // ems; in every other case the name gets 8 ems.
                if (AppSettings.isCheckUpdateEnabled()){
                    if (book.lastCheckCount > 0) {
                        binding.tvReadTo.fadeIn()
                        binding.nameText.setEms(5)
                    } else {
                        binding.nameText.setEms(8)
                        binding.tvReadTo.fadeIn()
                    }
                }else{
                    binding.nameText.setEms(8)
                    binding.tvReadTo.fadeIn()
                }
            }
        }else{
            binding.lastText.visibility = View.GONE
            binding.tvReadTo.show()
        }
    }
    override fun setClickListeners(holder: ItemViewHolder, binding: ItemBookshelfListBinding) {
        holder.itemView.run {
            setOnClickListener {
                // adapterPosition can be NO_POSITION while the list is changing, and taps at that
                // time are dropped.
                holder.adapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.run {
                        if (selectMode) {
                            itemSelectChange(
                                binding.vwSelect,
                                getItem(this)
                            )
                        } else {
                            getItem(this)?.run {
                                // For a book whose origin is not "loc_book", the callback is first
                                // asked to remove its download entry, and then the book is opened.
                                if (origin != "loc_book") {
                                    callBack.removeDownload(bookUrl)

                                }
                                callBack.openBook(this)
                            }
                        }
                    }
            }
            setOnLongClickListener {
                getItem(holder.layoutPosition)?.run { callBack.onItemLongClick(this) }
                // Returning true consumes the long press, so no normal click fires after it.
                return@setOnLongClickListener true

            }
        }
    }
}
