/*
 * Both choices end in setTipColor. It writes the colour into the read config, posts the tipColor
 * and upConfig events, and refreshes the dialog's colour display.
 */
package app.readconfig

import android.content.DialogInterface
import android.graphics.Color
import app.util3.DialogUtils
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.databinding.DialogEditTextBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.TipConfigDialog

/** TipConfigDialog's colour choice: 0 follows the text colour, 1 asks for a colour (#RRGGBB). */
class TipColorCallback(private val dialog: TipConfigDialog) : (DialogInterface, Int) -> Unit {

    override fun invoke(di: DialogInterface, which: Int) {
        // Any other index does nothing.
        when (which) {
            0 -> setTipColor(0)
            1 -> {
                val input = DialogEditTextBinding.inflate(dialog.layoutInflater)
                DialogUtils.alert(dialog.requireContext(), R.string.tip_color_input, null) { alert ->
                    alert.setView { input.root }
                    alert.setPositiveButton {
                        // Color.parseColor also accepts #AARRGGBB and colour names. Text it
                        // rejects, such as an empty field, is dropped silently and the colour
                        // stays unchanged.
                        runCatching { Color.parseColor(input.editText.text.toString().trim()) }
                            .onSuccess { setTipColor(it) }
                    }
                    alert.setNegativeButton(null)
                }
            }
        }
    }

    private fun setTipColor(color: Int) {
        // The colour is stored before the events are posted, so listeners that read the config
        // find the new value.
        ReadBookConfig.config.tipColor = color
        LiveEventBus.get<String>("tipColor").post("")
        LiveEventBus.get<Boolean>("upConfig").post(true)
        dialog.upTipColor()
    }
}
