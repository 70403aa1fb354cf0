package listeners

import android.text.Editable
import android.text.TextWatcher
import com.seldara.yedw.databinding.DialogBookmarkBinding

/**
 * Watches the note field of the bookmark dialog. The note is read only when it is saved
 * (BookmarkSaveListener), so typing changes nothing else in the dialog.
 */
class ContentTextWatcher(private val binding: DialogBookmarkBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
