package app.ui.settings

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dongnan.novel.R

/**
 * Drop-down list of font scales 0.8 to 1.6; the listener gets the choice in tenths (8 to 16), the
 * current one highlighted.
 */
class FontScaleDialog(activity: Activity, selected: Int, listener: FontScaleListener) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    fun interface FontScaleListener {
        fun onFontScaleSelected(num: Int)
    }

    init {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        for (num in 8..16) {
            list.addView(TextView(activity).apply {
                text = (num / 10f).toString()
                setPadding(48, 24, 48, 24)
                setTextColor(ContextCompat.getColor(activity,
                    if (num == selected) R.color.color_main_bottom_select else R.color.text_title))
                setOnClickListener { listener.onFontScaleSelected(num) }
            })
        }
        contentView = list
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
    }
}
