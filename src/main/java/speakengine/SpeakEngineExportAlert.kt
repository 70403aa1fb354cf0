/*
 * Fills the given alert with an edit field that shows the export uri. Its positive button copies
 * that address to the clipboard.
 */
package speakengine

import android.content.DialogInterface
import android.net.Uri
import app.util3.AlertBuilder
import app.util3.PreferenceHelper
import com.seldara.yedw.databinding.DialogEditTextBinding
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog

/** The "export done" alert of SpeakEngineDialog: shows where the engines went; ok copies that address. */
class SpeakEngineExportAlert(
    private val uri: Uri,
    private val dialog: SpeakEngineDialog,
) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        val binding = DialogEditTextBinding.inflate(dialog.layoutInflater)
        binding.editText.setText(uri.toString())
        alert.setView { binding.root }
        // This copies uri.toString(), not the field's text, so edits made in the field are not
        // copied.
        alert.setPositiveButton { PreferenceHelper.copyText(dialog.requireContext(), uri.toString()) }
    }
}
