package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.util3.DialogUtils

object ChoiceDialogHelper {

    /** Sizes the dialog's window to widthMix of the screen width, its height to the content. */
    fun setLayout(fragment: DialogFragment, widthMix: Float) {
        val width = (fragment.resources.displayMetrics.widthPixels * widthMix).toInt()
        fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Shows [dialog] unless it is showing already. */
    @JvmStatic
    fun show(dialog: AlertDialog): AlertDialog {
        if (!dialog.isShowing) dialog.show()
        return dialog
    }

    /** A list of [items] without a title; [onSelect] gets the dialog and the chosen index. */
    @JvmStatic
    fun selector(context: Context, items: List<CharSequence>, onSelect: (DialogInterface, Int) -> Unit) =
        showSelector(context, null, items, onSelect)

    @JvmStatic
    fun showSelector(
        context: Context,
        title: CharSequence?,
        items: List<CharSequence>,
        onSelect: (DialogInterface, Int) -> Unit
    ): AlertDialog = DialogUtils.alert(context, title, null) { it.setItems(items, onSelect) }
}
