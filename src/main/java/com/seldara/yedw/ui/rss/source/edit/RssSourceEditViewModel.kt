/*
 * Holds the source being edited, which initData replaces when a stored one is found and save
 * replaces after each write.
 */
package com.seldara.yedw.ui.rss.source.edit

import android.app.Application
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource

/** The rss source being edited (the intent's "sourceUrl", else a new one). */
class RssSourceEditViewModel(application: Application) : BaseViewModel(application) {

    var rssSource = RssSource()

    /**
     * With a null url or no stored row, rssSource stays blank and onLoaded is not called.
     */
    fun initData(sourceUrl: String?, onLoaded: (RssSource) -> Unit) {
        execute {
            sourceUrl?.let { appDb.rssSourceDao.getByKey(it) }
        }.onSuccess { source ->
            source?.let {
                rssSource = it
                onLoaded(it)
            }
        }
    }

    fun save(source: RssSource, success: () -> Unit) {
        execute {
            // A changed url removes the old row first, so the source is not stored twice under
            // both urls.
            if (rssSource.sourceUrl != source.sourceUrl) {
                appDb.rssSourceDao.delete(rssSource)
            }
            appDb.rssSourceDao.insert(source)
            rssSource = source
        }.onSuccess {
            success()
        }
    }
}
