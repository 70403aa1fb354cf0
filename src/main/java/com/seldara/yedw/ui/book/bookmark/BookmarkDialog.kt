/*
 * A centered dialog for viewing and editing a bookmark's note, built from fragment arguments that
 * hold the bookmark and an optional list position. initView dismisses the dialog at once when the
 * arguments or the bookmark are missing. Otherwise it fills the book name, quoted text and note,
 * and shows the delete footer only for positions of 0 or more. Save, delete and cancel taps go to
 * listener classes, and findCallback finds the host for them, looking first at the parent fragment
 * and then at the activity. onCreateView sets the window size before the base view is created.
 */
package com.seldara.yedw.ui.book.bookmark

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.about.ui.SecondaryClickListener
import app.ui.listeners2.BookmarkDeleteListener
import app.ui.listeners2.BookmarkSaveListener
import listeners.ContentTextWatcher
import app.util2.AppUtils
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.databinding.DialogBookmarkBinding
import com.seldara.yedw.utils.visibleIf
import com.dongnan.novel.R
import core.ConfigStore

class BookmarkDialog : BaseDialogFragment(R.layout.dialog_bookmark) {

    private val binding by ConfigStore.viewBinding(this) { fragment: Fragment ->
        DialogBookmarkBinding.bind(fragment.requireView())
    }

    interface BookmarkDialogListener {
        fun onBookmarkSaved(position: Int, bookmark: Bookmark)
        fun onPositionDeleted(position: Int)
    }

    override fun initView(view: View) {
        val arguments = arguments;
        if (arguments == null) {
            dismiss()
            return
        }
        val bookmark = arguments.getParcelable<Bookmark>(KEY_BOOKMARK)
        if (bookmark == null) {
            dismiss()
            return
        }
        // Gives -1 when no position was stored, which hides the delete footer below.
        val editPosition = arguments.getInt(KEY_EDIT_POS, -1)

        binding.apply {

            tvFooterLeft.visibleIf(editPosition >= 0)
            tvBookName.text = bookmark.bookName;
            editBookText.text = bookmark.bookText;
            editContent.setText(bookmark.content);
            editContent.addTextChangedListener(ContentTextWatcher(binding))
            tvCancel.setOnClickListener(SecondaryClickListener(this@BookmarkDialog, 3))
            tvOk.setOnClickListener(
                BookmarkSaveListener(bookmark, binding, this@BookmarkDialog, editPosition)
            )
            tvFooterLeft.setOnClickListener(
                BookmarkDeleteListener(this@BookmarkDialog, editPosition, bookmark)
            )
        }

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Touches the dialog's window before calling super, so dialog must already exist at this
        // point; its background becomes the bg_transpent drawable.
        dialog!!.window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_transpent)
        )
        dialog!!.window!!.setGravity(Gravity.CENTER);
        var windowManager = dialog!!.window!!.windowManager
        windowManager.getDefaultDisplay()
        var lp = dialog!!.window!!.attributes
        // Width is a fixed 330 dp converted to pixels; height -2 is WRAP_CONTENT, so the dialog
        // grows with its content.
        lp.width = AppUtils.dpToPx(requireContext(), 330.0)
        lp.height = -2

        // The window takes the new width and height only once the attributes are assigned back to
        // it.
        dialog!!.window!!.attributes = lp

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val KEY_BOOKMARK = "bookmark"
        const val KEY_EDIT_POS = "editPos"

        /**
         * The parent fragment wins when both it and the activity implement the interface; the
         * result is null when neither does, so callers must allow for no host.
         */
        fun findCallback(fragment: BookmarkDialog): BookmarkDialogListener? {
            var callback: BookmarkDialogListener? = null
            if (fragment.parentFragment is BookmarkDialogListener) {
                callback = fragment.parentFragment as BookmarkDialogListener
            }
            if (callback == null && fragment.activity is BookmarkDialogListener) {
                callback = fragment.activity as BookmarkDialogListener
            }
            return callback
        }
    }
}
