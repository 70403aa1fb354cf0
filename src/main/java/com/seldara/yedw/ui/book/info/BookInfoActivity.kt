package com.seldara.yedw.ui.book.info

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.util3.PreferenceHelper
import app.util3.ToastUtils.showToast
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners2.MenuClickListener
import app.ui.listeners2.SwitchClickListener
import app.ui.listeners3.BookInfoObserver
import com.bumptech.glide.Glide
import com.dongnan.novel.R
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ActivityBookInfoBinding
import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity
import com.seldara.yedw.ui.book.read.ReadBookActivity

/**
 * 书籍详情: name, author, intro and cover of the book opened by name and author (extras name,
 * author; inBookShelf, fromBook and isAudio from the shelf), its table of contents, the shelf
 * button, reading and sharing.
 */
class BookInfoActivity : VMFullBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>() {

    public override val binding by lazy { ActivityBookInfoBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<BookInfoViewModel>()

    /** Whether the table of contents holds any chapter. */
    @JvmField
    var hasItems = false

    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.reloadBook()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.bookData.observe(this, BookInfoObserver(this))
        viewModel.chapterListData.observe(this) {
            hasItems = !it.isNullOrEmpty()
            refreshView()
            // 默认进入阅读: a book opened here (not from the reader) goes on into the reader once.
            if (hasItems && !intent.getBooleanExtra("fromBook", false) &&
                PreferenceHelper.getPrefBoolean(this, "defaultToRead", false)
            ) {
                intent.putExtra("fromBook", true)
                viewModel.bookData.value?.let { book -> readBook(book, false) }
            }
        }
        viewModel.initData(intent)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener(SwitchClickListener(this, 2))
        binding.tvEdit.setOnClickListener {
            val book = viewModel.bookData.value ?: return@setOnClickListener
            if (viewModel.inBookshelf) {
                editLauncher.launch(Intent(this, BookInfoEditActivity::class.java).putExtra("bookUrl", book.bookUrl))
            } else {
                showToast(this, getString(R.string.book_info_edit_after_shelf))
            }
        }
        binding.tvShelf.setOnClickListener(ClickDispatcher2(this, 3))
        binding.llRead.setOnClickListener(MenuClickListener(this, 1))
        binding.llAudio.setOnClickListener(ClickDispatcher(this, 2))
    }

    fun showBook(book: Book) {
        Glide.with(this).load(book.displayCover)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    fun refreshView() {
        binding.tvShelf.text = if (viewModel.inBookshelf) "移出书架" else "加入书架"
        val book = viewModel.bookData.value ?: return
        binding.tvToc.text = if (hasItems) {
            "共${book.totalChapterNum}章  最新：${book.latestChapterTitle ?: ""}"
        } else {
            book.latestChapterTitle ?: ""
        }
    }

    /**
     * Opens the reader on the book; readAloud starts reading it aloud. A book not on the shelf is
     * stored first, as the reader finds its book in the database; leaving the reader then asks
     * whether to keep it on the shelf.
     */
    fun readBook(book: Book, readAloud: Boolean) {
        val intent = Intent(this, ReadBookActivity::class.java)
            .putExtra("bookUrl", book.bookUrl)
            .putExtra("inBookshelf", viewModel.inBookshelf)
            .putExtra("readAloud", readAloud)
        // A book not on the shelf is stored for the reader, which asks on leaving whether to keep it.
        if (viewModel.inBookshelf) startActivity(intent) else viewModel.saveBook(book) { startActivity(intent) }
    }

    fun shareApp() {
        val text = viewModel.bookData.value?.let { "《${it.name}》 " }.orEmpty() + getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }
}
