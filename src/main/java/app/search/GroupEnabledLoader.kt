/*
 * Mirrors the enabled source groups from the database flow into the result activity's search
 * groups, rebuilding that list on each emission.
 */
package app.search

import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.search.ResultActivity
import app.log.SearchTextOptions
import kotlinx.coroutines.flow.FlowCollector
import app.util3.TextNormalizer

/**
 * 加载启用的分组
 */
class GroupEnabledLoader(private val activity: ResultActivity) {

    suspend fun load() {
        appDb.bookSourceDao.flowGroupEnabled().collect(GroupEnabledCollector(activity))
    }

    private class GroupEnabledCollector(private val activity: ResultActivity) : FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            // Clearing first means each emission fully replaces the list; every group string is
            // split and all of its pieces are appended, with duplicates kept.
            activity.searchGroups.clear()
            value.map {
                activity.searchGroups.addAll(TextNormalizer.split(it, SearchTextOptions.splitPattern))
            }
        }
    }
}
