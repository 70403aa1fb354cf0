/*
 * Lists the entries of the text_font_weight string array as dialog items. Picking one stores its
 * index in ReadBookConfig.textBold and then passes the same index to the converter's
 * applyFontWeight.
 */
package reader.config.callbacks

import android.content.DialogInterface
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.TextFontWeightConverter
import com.dongnan.novel.R
import app.util3.AlertBuilder

internal class FontWeightDialogConfigurator(private val converter: TextFontWeightConverter) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        val fontWeight = converter.context.resources.getStringArray(R.array.text_font_weight)
        alert.setItems(fontWeight.toList(), FontWeightSelectListener(converter))
    }

    class FontWeightSelectListener(private val converter: TextFontWeightConverter) : (DialogInterface, Int) -> Unit {
        override fun invoke(di: DialogInterface, which: Int) {
            // Index order follows the string array, so which 0 means its first entry.
            ReadBookConfig.textBold = which
            converter.applyFontWeight(which)
        }
    }
}
