/*
 * Loads RssSource entries through execute and shows their count or the error. OK inserts whatever
 * was loaded and dismisses the dialog; cancel goes to ActionClickListener.
 */
package com.seldara.yedw.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.listeners.ActionClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl

/**
 * Offers the rss sources of the given JSON text (or of the JSON at an http(s) address) for
 * import; finishOnDismiss closes the host screen.
 */
class ImportRssSourceDialog() : BaseDialogFragment(R.layout.dialog_import_rss_source) {

    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    /**
     * Held only by the dialog. It starts empty, so OK before loading ends inserts nothing, and a
     * recreated dialog loads again.
     */
    private var sources: List<RssSource> = emptyList()

    override fun onViewCreated(view: View) {
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)!!
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)!!
        view.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(ActionClickListener(this, 1))
        tvOk.setOnClickListener {
            appDb.rssSourceDao.insert(*sources.toTypedArray())
            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
        val text = arguments?.getString("source").orEmpty().trim()
        execute {
            // The prefix test ignores case, so HTTP and https addresses are both fetched. A null
            // body becomes an empty string, as does a missing argument, and that empty text is
            // then passed to the JSON parser.
            val json = if (text.startsWith("http", true)) {
                AnalyzeUrl(text).getStrResponseAwait().body ?: ""
            } else text
            RssSource.fromJson(json)
        }.onSuccess {
            sources = it
            tvMsg.text = getString(R.string.import_rss_source_count, it.size)
        }.onError {
            tvMsg.text = it.localizedMessage
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }
}
