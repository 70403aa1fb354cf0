package app.rssedit

import com.seldara.yedw.data.entities.RssSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads an rss source from scanned JSON text and shows it in the edit screen. */
class RssSourceImportTask(
    private val text: String,
    private val callback: RssSourceEditCallback,
) : suspend (CoroutineScope) -> RssSource {

    override suspend fun invoke(scope: CoroutineScope): RssSource {
        val source = RssSource.fromJson(text).firstOrNull()
            ?: throw IllegalArgumentException("not an rss source")
        withContext(Dispatchers.Main) { callback.invoke(source) }
        return source
    }
}
