/*
 * A popup window that holds the nested Adapter and an optional callBack. The Adapter shows each
 * symbol string in a bare TextView, and callBack receives text through sendText.
 */
package com.seldara.yedw.ui.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** A row of symbols above the keyboard; a tapped symbol goes to the callBack as text. */
class KeyboardToolPop(context: Context, @JvmField val callBack: CallBack?) : PopupWindow(context) {

    interface CallBack {
        fun sendText(text: String)
    }

    class Adapter(context: Context) : RecyclerAdapter<String, ViewBinding>(context) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            // No layout is inflated: the TextView itself is the row, which bindItem casts back to
            // set the text.
            val view = TextView(context)
            return ViewBinding { view }
        }

        override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: String, payloads: MutableList<Any>) {
            (binding.root as TextView).text = item
        }
    }
}
