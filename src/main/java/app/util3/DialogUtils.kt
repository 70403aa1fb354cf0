/*
 * Wraps AlertDialog.Builder in AlertBuilder, and several of its setters have alias names. Alert
 * calls go through DialogUtils.alert, which sets the title and message by their type, lets a
 * config lambda add the rest and then shows the dialog. Dialog fragments are shown with their
 * class's simple name as the tag, from either an activity's manager or a fragment's manager.
 */
package app.util3

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Builds an alert dialog: title, message, custom view, list items and buttons. */
class AlertBuilder<D : DialogInterface>(val context: Context) {

    /**
     * Each AlertBuilder has one builder, so a setter called twice keeps the last value.
     */
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: CharSequence?) {
        builder.setTitle(title)
    }

    fun setTitle(titleRes: Int) {
        builder.setTitle(titleRes)
    }

    fun setMessage(message: CharSequence?) {
        builder.setMessage(message)
    }

    fun setMessage(messageRes: Int) {
        builder.setMessage(messageRes)
    }

    /**
     * The lambda runs at once, so the view is built when this is called, not when the dialog
     * shows.
     */
    fun customView(view: () -> View) {
        builder.setView(view())
    }

    fun setView(view: () -> View) = customView(view)

    fun okButton(onClick: ((DialogInterface) -> Unit)? = null) {
        // With no onClick, the button only closes the dialog, as AlertDialog buttons do.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> onClick?.invoke(dialog) }
    }

    fun setPositiveButton(onClick: ((DialogInterface) -> Unit)? = null) = okButton(onClick)

    fun cancelButton(onClick: ((DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> onClick?.invoke(dialog) }
    }

    fun setNegativeButton(onClick: ((DialogInterface) -> Unit)? = null) = cancelButton(onClick)

    fun setItems(items: List<CharSequence>, onItemSelected: (DialogInterface, Int) -> Unit) {
        // which is the index of the tapped item in items.
        builder.setItems(items.toTypedArray()) { dialog, which -> onItemSelected(dialog, which) }
    }

    fun multiChoiceItems(
        items: Array<String>,
        checkedItems: BooleanArray,
        onClick: (DialogInterface, Int, Boolean) -> Unit
    ) {
        builder.setMultiChoiceItems(items, checkedItems) { dialog, which, isChecked ->
            onClick(dialog, which, isChecked)
        }
    }

    fun onDismiss(handler: (DialogInterface) -> Unit) {
        builder.setOnDismissListener { handler(it) }
    }

    /**
     * Creates the dialog without showing it, while show creates and shows it in one call.
     */
    fun build(): AlertDialog = builder.create()

    fun show(): AlertDialog = builder.show()
}

/** Dialog helpers that the screens call from Java and Kotlin. */
object DialogUtils {

    /**
     * Shows an alert; [title] and [message] are a string resource id or text, [config] adds the
     * view, items and buttons.
     */
    @JvmStatic
    fun alert(
        context: Context,
        title: Any?,
        message: Any?,
        config: ((AlertBuilder<DialogInterface>) -> Unit)?
    ): AlertDialog {
        val alert = AlertBuilder<DialogInterface>(context)
        // An Int is taken as a string resource id and a CharSequence as text. Null or any other
        // type leaves the dialog without a title.
        when (title) {
            is Int -> alert.setTitle(title)
            is CharSequence -> alert.setTitle(title)
        }
        when (message) {
            is Int -> alert.setMessage(message)
            is CharSequence -> alert.setMessage(message)
        }
        // config runs after the title and message, so a setTitle or setMessage inside it replaces
        // them.
        config?.invoke(alert)
        return alert.show()
    }

    @JvmStatic
    fun showAlert(
        context: Context,
        title: Any?,
        message: Any?,
        config: ((AlertBuilder<DialogInterface>) -> Unit)?
    ): AlertDialog = alert(context, title, message, config)

    @JvmStatic
    fun showDialogFragment(activity: FragmentActivity, dialog: DialogFragment) {
        // The tag is the dialog class's simple name, so two dialogs of one class share a tag.
        dialog.show(activity.supportFragmentManager, dialog::class.simpleName)
    }

    @JvmStatic
    fun showDialogFragment(fragment: Fragment, dialog: DialogFragment) {
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        dialog.show(fragment.childFragmentManager, dialog::class.simpleName)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) = showDialogFragment(activity, dialog)

    /** Orders two times, earlier first. */
    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)
}

fun Context.alert(
    title: Any? = null,
    message: Any? = null,
    config: ((AlertBuilder<DialogInterface>) -> Unit)? = null
): AlertDialog = DialogUtils.alert(this, title, message, config)

fun FragmentActivity.showDialogFragment(dialog: DialogFragment) = DialogUtils.showDialogFragment(this, dialog)

fun Fragment.showDialogFragment(dialog: DialogFragment) = DialogUtils.showDialogFragment(this, dialog)
