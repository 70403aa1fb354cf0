package com.seldara.yedw.ui.widget.prefs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter

/** A list preference whose choices (launcher icons) are picked in IconDialog. */
class IconListPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs) {

    /** Lists the choices; a picked one goes to onChanged / onItemSelected as its value text. */
    class IconDialog : DialogFragment() {

        @JvmField
        var onChanged: ((String) -> Unit)? = null

        @JvmField
        var onItemSelected: ((String) -> Unit)? = null

        class Adapter(context: Context) : RecyclerAdapter<CharSequence, ViewBinding>(context) {

            override fun createBinding(parent: ViewGroup): ViewBinding {
                val view = TextView(context)
                return ViewBinding { view }
            }

            override fun bindItem(
                holder: ItemViewHolder, binding: ViewBinding, item: CharSequence, payloads: MutableList<Any>
            ) {
                (binding.root as TextView).text = item
            }
        }
    }
}
