/*
 * Empties the saved search-keyword table. The coroutine scope argument is not used.
 */
package app.search

import com.seldara.yedw.data.appDb
import kotlinx.coroutines.CoroutineScope

/** Deletes every saved search word. */
class ClearHistory : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appDb.searchKeywordDao.clear()
    }
}
