package com.seldara.yedw.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment

/** Shows a rule's code (JSON) for reading and editing; requestId names which rule it is. */
class CodeDialog() : DialogFragment() {

    constructor(code: String, requestId: String?) : this() {
        arguments = Bundle().apply {
            putString("code", code)
            putString("requestId", requestId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(requireContext()).apply { setText(arguments?.getString("code")) }
}
