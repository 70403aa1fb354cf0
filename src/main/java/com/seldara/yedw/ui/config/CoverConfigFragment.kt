/*
 * Builds its view in code as a vertical list of two text rows. Each row launches the same
 * SelectImageContract launcher with its own request code. The picked result goes to
 * CallbackDispatcher kind 1, which receives this fragment.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.webview.callbacks.CallbackDispatcher
import com.dongnan.novel.R
import com.seldara.yedw.utils.SelectImageContract

/** The default cover settings: an image is picked for the day cover and one for the night cover. */
class CoverConfigFragment : Fragment() {

    /**
     * The request code is passed as the launcher's input. The day row and the night row differ
     * only in this code and in their label.
     */
    @JvmField
    val requestCodeCover = 111

    @JvmField
    val requestCodeCoverDark = 112

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val selectImage = registerForActivityResult(SelectImageContract()) {
        CallbackDispatcher(this, 1).onActivityResult(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setPadding(32, 32, 32, 32)
                setText(R.string.cover_default)
                setOnClickListener { selectImage.launch(requestCodeCover) }
            })
            addView(TextView(context).apply {
                setPadding(32, 32, 32, 32)
                setText(R.string.cover_default_dark)
                setOnClickListener { selectImage.launch(requestCodeCoverDark) }
            })
        }
    }
}
