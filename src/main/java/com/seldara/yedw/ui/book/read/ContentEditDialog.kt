/*
 * Shows the current chapter's text in an editable field, read by the nested view model from
 * AppConfig's book and chapter index. save hands the field's text to
 * ReadBookActivity.saveEditedContent. loadContent with reset deletes the stored content file
 * before the chapter's text is read again. The menu and navigation clicks go to listener objects
 * that receive this dialog.
 */
package com.seldara.yedw.ui.book.read

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.about.ui.MultiClickListener
import app.ui.menu.ContentEditMenuListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.databinding.DialogContentEditBinding
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** Full-screen editor of the current chapter's text: save keeps it as the chapter's, reset fetches it again. */
class ContentEditDialog : BaseDialogFragment(R.layout.dialog_content_edit) {

    val binding by viewBinding(DialogContentEditBinding::bind)
    val viewModel by viewModels<ContentEditViewModel>()

    override fun onStart() {
        super.onStart()
        // A dialog window wraps its content by default; setting the layout in onStart, once the
        // window exists, makes the editor fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View) {
        binding.toolBar.title = AppConfig.curTextChapter?.title
        binding.toolBar.setNavigationIcon(R.drawable.ic_rules_back)
        binding.toolBar.inflateMenu(R.menu.content_edit)
        binding.toolBar.setOnMenuItemClickListener(ContentEditMenuListener(this))
        binding.toolBar.setNavigationOnClickListener(MultiClickListener(this, 6))
        // Opening keeps the stored text (reset false), so earlier edits show in the field.
        viewModel.loadContent({ binding.contentView.setText(it) }, false)
    }

    /** The edited text becomes the current chapter's, and the reader lays it out again. */
    fun save() {
        // When the host is not ReadBookActivity, the text is not passed on anywhere.
        val content = binding.contentView.text?.toString() ?: return
        (activity as? ReadBookActivity)?.saveEditedContent(content)
    }

    class ContentEditViewModel(application: Application) : BaseViewModel(application) {

        /** The current chapter's text; with [reset] the stored (edited) text is dropped first. */
        fun loadContent(success: (String) -> Unit, reset: Boolean) {
            execute {
                // With no book, or no chapter at the current index, the task gives null and
                // success is not called, so the field keeps its text.
                val book = AppConfig.book ?: return@execute null
                val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, AppConfig.durChapterIndex)
                    ?: return@execute null
                // The stored file is deleted before chapterContent runs, so it is already gone
                // when the text is read.
                if (reset) AppConfig.contentFile(book, chapter.index).delete()
                AppConfig.chapterContent(book, chapter)
            }.onSuccess { content -> content?.let(success) }
        }
    }
}
