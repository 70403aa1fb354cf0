package com.seldara.yedw.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util3.DialogUtils
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import reader.config.callbacks.FontWeightDialogConfigurator

/**
 * Shows the reading style's font weight (a text_font_weight entry); a tap offers the weights, and
 * the chosen one is shown and the reader redrawn.
 */
class TextFontWeightConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setOnClickListener { DialogUtils.alert(context, null, null, FontWeightDialogConfigurator(this)) }
    }

    fun applyFontWeight(weight: Int) {
        text = context.resources.getStringArray(R.array.text_font_weight).getOrNull(weight)
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
