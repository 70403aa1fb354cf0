/*
 * Shows AppLog.logs() in a full-screen dialog. onViewCreated sets up a vertical list and hands
 * every entry to LogAdapter at once, and each row shows the entry's time and message. Entries are
 * triples of epoch millis, message text and an optional throwable. A row tap goes to
 * ItemClickListener, built from the adapter, the holder and this dialog.
 */
package com.seldara.yedw.ui.about

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.ui.ItemClickListener
import app.log.AppLog
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.databinding.ItemAppLogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's log (AppLog), newest first; a row with an error shows its stack trace. */
class AppLogDialog : BaseDialogFragment(R.layout.dialog_app_log) {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog's window exists, and stretches the window over
        // the whole screen. When there is no dialog, the safe calls skip this.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LogAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        adapter.setItems(AppLog.logs())
    }

    inner class LogAdapter(context: Context) :
        RecyclerAdapter<Triple<Long, String, Throwable?>, ItemAppLogBinding>(context) {

        /**
         * One formatter per adapter: 24-hour time to the second, in the device's default time
         * zone.
         */
        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        override fun getViewBinding(parent: ViewGroup): ItemAppLogBinding =
            ItemAppLogBinding.inflate(inflater, parent, false)

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemAppLogBinding,
            item: Triple<Long, String, Throwable?>,
            payloads: MutableList<Any>
        ) {
            // Only the time and message are bound to the row; the throwable is not shown here.
            binding.tvTime.text = format.format(Date(item.first))
            binding.tvMessage.text = item.second
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemAppLogBinding) {
            binding.root.setOnClickListener(ItemClickListener(this, holder, this@AppLogDialog, 0))
        }
    }
}
