/*
 * A dialog fragment that shows the loading layout, with an optional message.
 */
package com.seldara.yedw.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dongnan.novel.R

/** A spinner with [message] while a screen loads; [canCancel] false keeps it until dismissed. */
class LoadingDialog : DialogFragment() {

    /**
     * Both fields are read only once, in onViewCreated, so they must be set before the dialog is
     * shown; later changes do not reach it.
     */
    var canCancel = true
    var message: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = canCancel
        // A null message leaves the layout's own text in place.
        message?.let { view.findViewById<TextView>(R.id.tv_loading_message)?.text = it }
    }
}
