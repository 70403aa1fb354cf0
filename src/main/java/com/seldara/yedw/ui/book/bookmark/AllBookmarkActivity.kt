/*
 * Shows a bookmark list and lets the user open, swipe-delete or batch-delete entries. The list
 * holds either one book's bookmarks, named by the "bookName" and "bookAuthor" intent extras, or
 * every bookmark. AllBookmarkViewModel does the database work, and its callbacks fill
 * BookmarkAdapter and switch between the list and the empty view. The batch delete button reads
 * the adapter's checkedBookmarks set, and leaving edit mode clears it. The "REFRESH_BOOKMARK" and
 * "DELETE_BOOKMARK" events lead into the same update and delete paths as the listener callbacks.
 */
package com.seldara.yedw.ui.book.bookmark

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.ActivityAllBookmarkBinding
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.visible
import com.seldara.yedw.widget.SwipeMenuLayout
import com.dongnan.novel.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllBookmarkActivity : BaseActivity<ActivityAllBookmarkBinding>(),
    BookmarkAdapter.BookmarkAdapterListener,
    BookmarkDialog.BookmarkDialogListener {

    override val binding by lazy {
        ActivityAllBookmarkBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<AllBookmarkViewModel>()
    val adapter by lazy { BookmarkAdapter(this, this) }

    override fun observeEvents() {
        // The payload is a bookmark with its adapter index, and it replaces that row in place with
        // no reload from the database.
        observeEvent<Pair<Bookmark, Int>>("REFRESH_BOOKMARK") { (bookmark, index) ->
            onBookmarkSaved(index, bookmark)
        }
        // The payload is an adapter position, and it is handled as a single delete.
        observeEvent<Int>("DELETE_BOOKMARK") { onPositionDeleted(it) }
    }

    private lateinit var layoutManager: LinearLayoutManager
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.llCheck.setOnClickListener {
            adapter.toggleSelectAll()
            // The icon shows all-selected when every row is checked; on an empty list both counts
            // are 0, so the all-selected icon shows.
            updateSelectAllIcon(adapter.checkedBookmarks.size == adapter.itemCount)
        }
        binding.tvDelete.setOnClickListener {
            // This callback runs only after the deletes and the order renumbering finish; leaving
            // edit mode then empties the checked set, and the list is read again.
            viewModel.deleteSelectedBookmarks(adapter.checkedBookmarks) {
                setEditMode(false)
                loadBookmarks()
                updateSelectAllIcon(false) // 重置选择状态
            }
        }
        binding.tvCancel.setOnClickListener { setEditMode(false) }
        layoutManager = LinearLayoutManager(this).apply {
            // 设置布局管理器
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.tvAllPause.setOnClickListener {
            // 切换编辑模式
            setEditMode(!binding.llBottom.isVisible)
        }
        loadBookmarks()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    private fun loadBookmarks() {
        // The per-book list needs both extras; if either one is missing, every bookmark is loaded
        // instead.
        val bookName = intent.getStringExtra("bookName")
        val bookAuthor = intent.getStringExtra("bookAuthor")

        if (bookName != null && bookAuthor != null) {
            // 从指定书籍加载收藏夹
            viewModel.loadBookBookmarks(bookName, bookAuthor) { bookmarks ->
                if (bookmarks.isEmpty()){
                    // An empty result disables the edit toggle, so edit mode cannot be entered
                    // over an empty list.
                    binding.tvNoData.visible()
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.gone()
                }else{
                    binding.tvNoData.gone()
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.visible()
                }
                adapter.submitList(bookmarks)
            }
        } else {
            // 加载所有收藏夹
            viewModel.fetchBookmarks { bookmarks ->
                if (bookmarks.isEmpty()){
                    binding.tvNoData.visible()
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.gone()
                }else{
                    binding.tvNoData.gone()
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.visible()
                }
                adapter.submitList(bookmarks)
            }
        }
    }

    fun setEditMode(enabled: Boolean) {
        if (enabled) {
            binding.llBottom.visible()
            binding.tvAllPause.setBackgroundResource(R.drawable.ic_allshuqian_green)
        } else {
            binding.llBottom.gone()
            binding.tvAllPause.setBackgroundResource(R.drawable.ic_allshuqian)
            // Emptying the set here means the next batch delete starts with nothing checked.
            adapter.checkedBookmarks.clear()
            updateSelectAllIcon(false) // 重置选择状态
        }
    }

    override fun onItemClicked(item: Int, bookmarkItem: Bookmark) {
        val intent = Intent(this, BookmarkDetailActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The bookmark and its adapter position go to the detail screen as the "key" and
            // "editPos" extras.
            putExtra("key", bookmarkItem)
            putExtra("editPos", item)
        }
        startActivity(intent)
    }

    override fun onBookmarkSaved(index: Int, bookmark: Bookmark) {
        adapter.updateItem(index, bookmark)
    }


    override fun onPositionDeleted(pos: Int) {
        // Nothing happens when the adapter has no item at pos.
        adapter.getItem(pos)?.let {
            viewModel.deleteBookmark(it)
            loadBookmarks()
        }
    }

    override fun onItemSwiped(layout: SwipeMenuLayout, bookmark: Bookmark, pos: Int) {
        // The row is deleted on the IO dispatcher and only then removed from the adapter by
        // position; unlike deleteBookmark, this path does not renumber the remaining order values.
        launch {
            withContext(Dispatchers.IO) {
                appDb.bookmarkDao.delete(bookmark)
            }
            adapter.removeItem(pos)
        }
    }

    /** setEditMode under the name the cancel listener calls. */
    fun updateSelectionMode(enabled: Boolean) = setEditMode(enabled)

    override fun onSelectModeChanged(isSelectMode: Boolean) {
        // The select-mode flag is passed straight through as the all-selected state of the icon.
        updateSelectAllIcon(isSelectMode)
    }

    fun updateSelectAllIcon(isAllSelected: Boolean) {
        if (isAllSelected) {
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_yiquanxuan
                )
            ) // 显示全选图标
            // Only the image differs between the two states, since the label gets the same text in
            // both branches.
            binding.tvAll.text = "全选"
        } else {
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_weiquanxuan
                )
            ) // 显示未全选图标
            binding.tvAll.text = "全选"
        }
    }

    companion object {
        /** Read by the Java listeners before they act; it holds nothing else. */
        const val POSITION_NONE = -1
    }
}
