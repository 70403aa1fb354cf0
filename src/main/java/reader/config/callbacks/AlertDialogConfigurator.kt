/*
 * Fills an alert with a single text field and an OK action that imports the typed text, while the
 * negative button gets no handler of its own. One inflated binding goes to both the view provider
 * and the click listener, so the listener reads the same field that the alert shows.
 */
package reader.config.callbacks

import android.content.DialogInterface
import android.view.View
import com.seldara.yedw.databinding.DialogEditTextBinding
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import app.util3.AlertBuilder

internal class AlertDialogConfigurator(private val dialog: BgTextConfigDialog) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // A new binding is inflated with the owning dialog's inflater on each invoke, so every
        // alert gets its own field.
        val binding = DialogEditTextBinding.inflate(dialog.layoutInflater)
        alert.setView(AlertViewProvider(binding))
        alert.setPositiveButton(AlertPositiveClickListener(binding, dialog))
        alert.setNegativeButton(null)
    }

    class AlertViewProvider(private val alertBinding: DialogEditTextBinding) : () -> View {
        override fun invoke(): View = alertBinding.root
    }

    class AlertPositiveClickListener(
        private val alertBinding: DialogEditTextBinding,
        private val dialog: BgTextConfigDialog,
    ) : (DialogInterface) -> Unit {
        override fun invoke(it: DialogInterface) {
            // A null text ends the click without starting any import.
            val text = alertBinding.editText.text?.toString() ?: return
            // The import runs through dialog.execute, and any failure is shown as a toast by
            // ImportNetConfigErrorHandler.
            dialog.execute(block = ImportNetConfigTask(text, dialog))
                .onError { e -> ImportNetConfigErrorHandler(dialog).handle(e) }
        }
    }
}
