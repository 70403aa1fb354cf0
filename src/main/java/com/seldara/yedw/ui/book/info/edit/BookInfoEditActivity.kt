/*
 * Loads a book by its url into the form fields, lets the cover address change by typing, by
 * another source's cover or by a picked image, and writes the edited fields back. The view model's
 * bookData drives the form through upView. saveData writes the fields into that same Book object
 * and hands it to saveBook, which updates its row. The activity sets RESULT_OK and finishes only
 * after that update succeeds.
 */
package com.seldara.yedw.ui.book.info.edit

import android.os.Bundle
import androidx.activity.viewModels
import app.callback.DialogResultDispatcher
import app.listeners.ClickDispatcher2
import app.ui.click.MultiClickListener
import com.bumptech.glide.Glide
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ActivityBookInfoEditBinding
import com.seldara.yedw.ui.book.changecover.ChangeCoverDialog
import com.seldara.yedw.utils.SelectImageContract

/**
 * Edits a book's name, author, cover (an address, another source's cover, or a picked image) and
 * intro; the book comes by extra bookUrl, save stores it and closes.
 */
class BookInfoEditActivity : VMFullBaseActivity<ActivityBookInfoEditBinding, BookInfoEditViewModel>(),
    ChangeCoverDialog.CallBack {

    companion object {
        const val INIT_FLAG = 0
        const val DEFAULT_STATE = 0
    }

    override val binding by lazy { ActivityBookInfoEditBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<BookInfoEditViewModel>()

    private val coverResult = DialogResultDispatcher(this, 3)

    /**
     * registerForActivityResult must be called before the activity is started, so the launcher is
     * made here at construction; the picked result is passed on to coverResult.
     */
    private val selectCover = registerForActivityResult(SelectImageContract()) { coverResult.onActivityResult(it) }

    override fun initView(savedInstanceState: Bundle?) {
        // Observing before loadBook starts means the background load's post reaches upView. The
        // form is refilled on every new value, which replaces any unsaved edits in the fields.
        viewModel.bookData.observe(this) { upView(it) }
        intent.getStringExtra("bookUrl")?.let { viewModel.loadBook(it) }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(ClickDispatcher2(this, 4))
        binding.tvChangeCover.setOnClickListener(MultiClickListener(this, 2))
        binding.tvSelectCover.setOnClickListener { selectCover.launch(null) }
        binding.tvSave.setOnClickListener { saveData() }
    }

    private fun upView(book: Book) {
        binding.etName.setText(book.name)
        binding.etAuthor.setText(book.author)
        binding.etCoverUrl.setText(book.coverUrl)
        binding.etIntro.setText(book.intro)
        upCover()
    }

    private fun upCover() {
        // The preview is read from the address field, not from the book, so a typed or newly
        // chosen address shows before anything is saved.
        Glide.with(this).load(binding.etCoverUrl.text.toString()).into(binding.ivCover)
    }

    /** The cover picked or saved elsewhere becomes the book's cover address. */
    override fun coverChangeTo(coverUrl: String) {
        binding.etCoverUrl.setText(coverUrl)
        upCover()
    }

    private fun saveData() {
        // Until the book has loaded (or when no book was found for the url), save does nothing and
        // the screen stays open.
        val book = viewModel.bookData.value ?: return
        book.name = binding.etName.text.toString()
        book.author = binding.etAuthor.text.toString()
        // A blank address field is stored as null, not as an empty string.
        book.coverUrl = binding.etCoverUrl.text.toString().ifEmpty { null }
        book.intro = binding.etIntro.text.toString()
        // The fields are written into the Book held by bookData, so that LiveData value already
        // holds the edits before the database update runs.
        viewModel.saveBook(book) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
