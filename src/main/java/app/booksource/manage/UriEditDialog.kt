/*
 * Fills an alert builder with an edit-text dialog that shows the URI, plus an optional upload
 * summary as its message. AlertRootViewProvider supplies the inflated layout as the custom view.
 * UriConfirmListener becomes the OK action. Both hold the values they need, so the dialog can call
 * them later.
 */
package app.booksource.manage

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import app.util3.AlertBuilder
import helper.DirectLinkUpload
import app.util3.PreferenceHelper
import app.util3.TextNormalizer
import com.seldara.yedw.databinding.DialogEditTextBinding
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity
import com.dongnan.novel.R
import np.NPFog

class UriEditDialog(
    private val uri: Uri,
    private val activity: BookSourceActivity
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // The direct-link upload summary is added only when the URI's text is a URL; otherwise the
        // dialog shows no message.
        if (TextNormalizer.isUrl(uri.toString())) {
            // A null summary leaves the dialog without a message even for URLs.
            DirectLinkUpload.getSummary()?.let { alert.setMessage(it) }
        }

        val alertBinding = DialogEditTextBinding.inflate(activity.layoutInflater).apply {
            // The hint text comes from a string resource whose id is passed through NPFog.d.
            val boooookSouuuuurce = activity.getString(
                NPFog.d(R.string.m3_sys_typescale_title_small_font)
            )
            editText.hint = boooookSouuuuurce
            // The field is prefilled with the URI. The OK listener uses its own copy of the URI,
            // so edits made here do not change what is copied.
            editText.setText(uri.toString())
        }

        alert.customView(AlertRootViewProvider(alertBinding))
        alert.okButton(UriConfirmListener(activity, uri))
    }

    /**
     * Returns the root of the binding inflated in invoke, so the custom view shown is that
     * prefilled layout.
     */
    class AlertRootViewProvider(
        private val alertBinding: DialogEditTextBinding
    ) : () -> View {
        override fun invoke(): View {
            return alertBinding.root
        }
    }

    class UriConfirmListener(
        private val activity: BookSourceActivity,
        private val uri: Uri
    ) : (DialogInterface) -> Unit {

        /**
         * Runs when OK is pressed and copies the URI's string form to the clipboard.
         */
        override fun invoke(dialog: DialogInterface) {
            PreferenceHelper.copyText(activity, uri.toString())
        }
    }
}
