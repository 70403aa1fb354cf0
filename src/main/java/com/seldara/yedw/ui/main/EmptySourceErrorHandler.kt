/*
 * Logs a caught flow error under a fixed message and hides the book-source progress. The collector
 * argument is ignored, so nothing is emitted in place of the failed list.
 */
package com.seldara.yedw.ui.main

import app.log.AppLog
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector

class EmptySourceErrorHandler(private val activity: MainActivity) :
    suspend (FlowCollector<List<BookSource>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BookSource>>, error: Throwable) {
        AppLog.put("暂无书源", error)
        MainActivity.hideBookSourceProgress(activity)
    }
}
