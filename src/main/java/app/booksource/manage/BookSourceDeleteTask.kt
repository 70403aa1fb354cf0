/*
 * Loads the sources in a group, strips that group from each source's group list and saves them all
 * back.
 */
package app.booksource.manage

import app.log.SearchTextOptions
import app.util3.TextNormalizer
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.source.manage.BookSourceViewModel
import kotlinx.coroutines.CoroutineScope

/** Takes the group off every book source that holds it; the other groups of each stay. */
class BookSourceDeleteTask(
    private val viewModel: BookSourceViewModel,
    private val group: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Blank pieces are dropped, so groups a,b,c without b become a,c; a source whose only
        // group was this one gets an empty string.
        val sources = appDb.bookSourceDao.getByGroup(group).onEach { source ->
            source.bookSourceGroup = TextNormalizer.splitNotBlank(source.bookSourceGroup ?: "", SearchTextOptions.splitGroupRegex)
                .filter { it != group }
                .joinToString(",")
        }
        appDb.bookSourceDao.insert(*sources.toTypedArray())
    }
}
