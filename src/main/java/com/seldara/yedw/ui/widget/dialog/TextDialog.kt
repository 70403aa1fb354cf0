/*
 * A DialogFragment that shows its content argument as selectable text inside a ScrollView.
 */
package com.seldara.yedw.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Shows a text (a log, a stack trace) in a scrolling view. */
class TextDialog() : DialogFragment() {

    /**
     * The text goes into arguments rather than a field, because the system recreates fragments
     * with the no-argument constructor and only the arguments survive.
     */
    constructor(content: String?) : this() {
        arguments = Bundle().apply { putString("content", content) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply {
            addView(TextView(context).apply {
                setTextIsSelectable(true)
                text = arguments?.getString("content")
            })
        }
}
