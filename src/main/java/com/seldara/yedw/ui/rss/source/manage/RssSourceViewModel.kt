/*
 * Loads all rss sources in a background task and posts both the list and its distinct group names.
 */
package com.seldara.yedw.ui.rss.source.manage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource

/** The rss sources and their groups (a source's group holds names split by , or ;). */
class RssSourceViewModel(application: Application) : BaseViewModel(application) {

    val sourcesLive = MutableLiveData<List<RssSource>>()
    val groupsLive = MutableLiveData<List<String>>()

    fun upSources() {
        execute {
            val sources = appDb.rssSourceDao.getAll()
            sourcesLive.postValue(sources)
            groupsLive.postValue(sources.flatMap { groupsOf(it) }.distinct())
        }
    }

    companion object {
        /**
         * Splits on commas and semicolons, trims each part and drops blanks, so " News,
         * Tech;;News" gives [News, Tech, News]. upSources then keeps each name once, in first-seen
         * order.
         */
        fun groupsOf(source: RssSource): List<String> =
            source.sourceGroup.orEmpty().split(",", ";").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
