/*
 * Inflates the add-rule popup at full width and content height, makes it focusable and wires its
 * three texts. Each add choice dismisses the popup before it calls the listener, and cancel only
 * dismisses.
 */
package app.ui.settings

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dongnan.novel.R

/** The popup that asks which kind of replace rule to add: plain text or regex. */
class ConfirmDialog(context: Context, @JvmField val listener: ConfirmListener) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_add_replace_rule, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {

    interface ConfirmListener {
        fun addRule()
        fun addRegexRule()
    }

    init {
        // A transparent background keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(0))
        // The !! fails at once if the layout lacks this id.
        contentView.findViewById<TextView>(R.id.tv_add_rule)!!.setOnClickListener {
            dismiss()
            listener.addRule()
        }
        contentView.findViewById<TextView>(R.id.tv_add_regex_rule)!!.setOnClickListener {
            dismiss()
            listener.addRegexRule()
        }
        contentView.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }
}
