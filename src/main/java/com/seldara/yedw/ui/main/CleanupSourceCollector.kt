/*
 * Handles each emitted list of book sources according to a boolean preference that defaults to
 * true. An empty list only hides the progress indicator. While the preference is true, a non-empty
 * list hides progress and switches the preference off without deleting anything. After that, each
 * non-empty list deletes matching sources and leaves progress as it is.
 */
package com.seldara.yedw.ui.main

import app.util3.PreferenceHelper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector

class CleanupSourceCollector(private val activity: MainActivity) : FlowCollector<List<BookSource>> {
        override suspend fun emit(sources: List<BookSource>) {
            if (sources.isEmpty()) {
                MainActivity.hideBookSourceProgress(activity)
            } else if (PreferenceHelper.getBoolean(activity, activity.cleanupPrefKey, true)) {
                MainActivity.hideBookSourceProgress(activity)
                PreferenceHelper.putBoolean(activity, activity.cleanupPrefKey, false)
            } else {
                // removes sources whose group carries one of these markers
                for (source in sources) {
                    val group = source.bookSourceGroup
                    // Null groups are kept. contains matches substrings, so a group holding a
                    // marker among other text is still removed.
                    if (group != null && (group.contains("\uD83D\uDD25 耽美") || group.contains("\uD83D\uDD1E"))) {
                        appDb.bookSourceDao.delete(source)
                    }
                }
            }
        }
    }
