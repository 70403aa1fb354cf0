package com.seldara.yedw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners2.ViewClickHandler
import com.dongnan.novel.R

/** The bar under a list in select mode: the main action on the selected rows goes to [callBack]. */
class SelectActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CallBack {
        fun onMainAction()
    }

    @JvmField
    var callBack: CallBack? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_select_action_bar, this)
        findViewById<TextView>(R.id.tv_select_main)?.setOnClickListener(ViewClickHandler(this, 18))
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
