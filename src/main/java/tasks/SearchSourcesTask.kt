package tasks

import app.log.AppLog
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.source.manage.BookSourceInnerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

/**
 * Keeps the fragment's source list on the stored sources whose name, address or group holds the
 * key (all sources without one), at most one redraw per 500 ms.
 */
class SearchSourcesTask(
    private val searchKey: String?,
    private val fragment: BookSourceInnerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = if (searchKey.isNullOrEmpty()) appDb.bookSourceDao.flowAll()
        else appDb.bookSourceDao.flowSearch("%$searchKey%")
        flow.conflate()
            .catch { AppLog.append("书源界面更新书源出错", it) }
            .collect {
                fragment.adapter.setItems(it)
                delay(500)
            }
    }
}
