/*
 * A translucent screen for one bookmark, opened with the bookmark under the extra "key" and its
 * list position under "editPos". setupViews reads both extras, then fills the chapter name, book
 * name, quoted text and editable note. It hands the back, read, save and delete taps to listener
 * objects built from this activity, with the binding also passed for save. The bookmark and
 * editPos fields are public so those listeners can read them after setup.
 */
package com.seldara.yedw.ui.book.bookmark

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.click.MultiClickListener
import app.ui.click.SearchGroupClickListener
import actions.ViewActionListener
import handlers.BindingClickListener
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.ActivityBookmarkDetailBinding

class BookmarkDetailActivity : BaseActivity<ActivityBookmarkDetailBinding>(0) {
    private val viewModel by viewModels<AllBookmarkViewModel>()

    override val binding by lazy { ActivityBookmarkDetailBinding.inflate(layoutInflater) }

    var bookmark: Bookmark? = null
    /**
     * Starts at -1, which is also what getIntExtra returns when no position was passed.
     */
    var editPos: Int? = -1

    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    companion object {
        const val DEFAULT_POS = 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        val intent = intent
        // The !! reads below require this extra to be present; without it they throw before any
        // view is filled.
        bookmark = intent?.getParcelableExtra<Bookmark>("key")
        editPos = intent?.getIntExtra("editPos", -1)

        binding.apply {
            ivBack.setOnClickListener(MultiClickListener(this@BookmarkDetailActivity, 1))
            tvChapterName.text = bookmark!!.chapterName
            tvTitle.text = bookmark!!.bookName
            editBookText.text = bookmark!!.bookText
            editContent.setText(bookmark!!.content)

            goRead.setOnClickListener(SearchGroupClickListener(this@BookmarkDetailActivity, 1))
            ivSave.setOnClickListener(BindingClickListener(1, this@BookmarkDetailActivity, this))
            ivDelete.setOnClickListener(ViewActionListener(this@BookmarkDetailActivity, 3))
        }
    }

    override val isTranslucent = true

    override fun onResume() {
        super.onResume()
    }

}
