/*
 * Builds a focusable white popup around a vertical RecyclerView created in init. A row click goes
 * through a FontScaleClickHandler, which holds this popup.
 */
package app.ui.settings

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.ui.adapter.XSNumAdapter

/**
 * Drop-down list of font scales 0.8 to 1.6 (XSNumAdapter); the listener gets the choice in tenths
 * (8 to 16), the current one highlighted.
 */
class FontScaleDialog(activity: Activity, selected: Int, listener: SelectListener) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    fun interface SelectListener {
        fun onValueSelected(num: Int)
    }

    /**
     * This is a mutable field, so the listener can be swapped or cleared after construction.
     */
    @JvmField
    var selectListener: SelectListener? = listener

    init {
        // Gives nine values, 8/10f through 16/10f. A selected value of 12 becomes 1.2f, and that
        // row is shown as current.
        val adapter = XSNumAdapter(activity, (8..16).map { it / 10f }, selected / 10f)
        adapter.setOnClick(FontScaleClickHandler(this))
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
    }
}
