package check

import app.chapter.WebBook
import app.log.SearchTextOptions
import app.model.CheckSourceState
import app.util3.TextNormalizer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.SearchBook
import coroutine.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Checks book sources one after another, each within [CheckSourceSettings.timeout]: a search for
 * the source's check key word (else "我的") and its discovery's first page, then the first book
 * found is read for the parts chosen (info, table of contents, first chapter's text). A source
 * that fails gets the group 失效 (a source that passes loses it) and its name goes to the
 * caller's invalid list. The progress goes out as "checkSource", the end as "checkSourceDone".
 */
object CheckSource {

    const val INVALID = "失效"

    fun start(sources: List<BookSource>, invalid: (String) -> Unit) {
        if (CheckSourceState.checking || sources.isEmpty()) return
        CheckSourceState.checking = true
        AppScope.launch {
            sources.forEachIndexed { index, source ->
                if (!CheckSourceState.checking) return@launch
                LiveEventBus.get<String>("checkSource").post("校验中 ${index + 1}/${sources.size} ${source.bookSourceName}")
                val failed = runCatching {
                    withTimeout(CheckSourceSettings.timeout) { check(this, source) }
                }.isFailure
                val groups = TextNormalizer.splitNotBlank(source.bookSourceGroup ?: "", SearchTextOptions.splitGroupRegex)
                    .filter { it != INVALID } + listOfNotNull(INVALID.takeIf { failed })
                source.bookSourceGroup = groups.joinToString(",")
                appDb.bookSourceDao.insert(source)
                if (failed) withContext(Dispatchers.Main) { invalid("${source.bookSourceName} $INVALID") }
            }
            if (CheckSourceState.checking) CheckSourceSettings.stop(App.instance!!)
        }
    }

    private suspend fun check(scope: CoroutineScope, source: BookSource) {
        val books = arrayListOf<SearchBook>()
        if (CheckSourceSettings.checkSearch) {
            val key = source.ruleSearch?.checkKeyWord?.takeIf { it.isNotBlank() } ?: "我的"
            books.addAll(WebBook.searchBookAwait(scope, source, key).ifEmpty { error("搜索无结果") })
        }
        val exploreUrl = source.exploreUrl?.lines()?.firstOrNull { it.isNotBlank() }?.substringAfter("::")
        if (CheckSourceSettings.checkDiscovery && !exploreUrl.isNullOrBlank()) {
            books.addAll(WebBook.exploreBookAwait(scope, source, exploreUrl).ifEmpty { error("发现无结果") })
        }
        var book = books.firstOrNull()?.toBook() ?: return
        if (CheckSourceSettings.checkInfo) book = WebBook.getBookInfoAwait(scope, source, book)
        if (!CheckSourceSettings.checkCategory) return
        val chapters = WebBook.getChapterListAwait(scope, source, book).ifEmpty { error("目录为空") }
        if (CheckSourceSettings.checkContent) {
            WebBook.getContentAwait(scope, source, book, chapters[0], chapters.getOrNull(1)?.url, false)
                .ifBlank { error("正文为空") }
        }
    }
}
