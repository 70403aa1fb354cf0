package dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

object ChoiceDialogHelper {

    /** Sizes the dialog's window to widthMix of the screen width, its height to the content. */
    fun setLayout(fragment: DialogFragment, widthMix: Float) {
        val width = (fragment.resources.displayMetrics.widthPixels * widthMix).toInt()
        fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
