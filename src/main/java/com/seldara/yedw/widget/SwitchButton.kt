package com.seldara.yedw.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch that hands its listener the new state. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    /** The listener last set; assigning it is the same as [setOnCheckedChangeListener]. */
    var onCheckedChangeListener: OnCheckedChangeListener? = null
        @JvmName("checkedChangeListener") get
        @JvmName("checkedChangeListener") set(listener) {
            field = listener
            super.setOnCheckedChangeListener(
                if (listener == null) null
                else CompoundButton.OnCheckedChangeListener { _, checked -> listener.onCheckedChanged(checked) }
            )
        }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }
}
