package com.seldara.yedw.ui.book.read.config

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.HttpTTS
import com.seldara.yedw.model.AppConfig

/**
 * Picks the read-aloud engine (the system one or an online HttpTTS); the host that is a CallBack
 * hears when the choice is stored.
 */
class SpeakEngineDialog : DialogFragment() {

    interface CallBack {
        fun onEngineSelected()
    }

    @JvmField
    var callback: CallBack? = null

    /** The chosen engine's key, null for the system engine. */
    @JvmField
    var selectedEngine: String? = null

    /** Saves the engine choice made on the open book. */
    @JvmField
    val engineConfig = EngineConfig()

    class EngineConfig {
        fun save() {
            AppConfig.book?.let { appDb.bookDao.update(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as? CallBack ?: activity as? CallBack
    }

    class Adapter(context: Context) : RecyclerAdapter<HttpTTS, ViewBinding>(context) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            val view = TextView(context)
            return ViewBinding { view }
        }

        override fun bindItem(holder: ItemViewHolder, binding: ViewBinding, item: HttpTTS, payloads: MutableList<Any>) {
            (binding.root as TextView).text = item.name
        }
    }
}
