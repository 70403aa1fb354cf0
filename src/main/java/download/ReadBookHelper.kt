/*
 * Each startDownload call builds a lazy coroutine on the app-wide scope. It stores the job under
 * the book url and only then starts it, so the job's cleanup cannot run before it is registered. A
 * later call for the same book waits on the stored job. stopDownload removes and cancels the
 * stored job and posts status 5.
 */
package download

import android.content.Context
import app.chapter.WebBook
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.event.DownloadEvent
import com.seldara.yedw.model.AppConfig
import coroutine.AppScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches a shelf book's chapters into the reader's stored text (AppConfig.contentFile), one job
 * per book. Progress goes out on "cache_status": 1 a chapter stored, 3 done, 5 stopped, 6 failed.
 */
object ReadBookHelper {

    /**
     * Holds the newest job per bookUrl. A job drops its entry on finishing only while it is still
     * the stored one.
     */
    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * A range asked for while the book is being cached (the reader's pre-download, then 缓存全部)
     * is cached after the one before it; stopping the book stops both.
     */
    @JvmStatic
    fun startDownload(context: Context, book: Book, start: Int, end: Int) {
        val before = jobs[book.bookUrl]
        val job = AppScope.DEFAULT.launch(start = CoroutineStart.LAZY) {
            try {
                before?.join()
                withContext(Dispatchers.IO) {
                    val source = appDb.bookSourceDao.getBookSource(book.origin)
                        ?: throw IllegalStateException("no book source ${book.origin}")
                    var chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
                    if (chapters.isEmpty()) {
                        chapters = WebBook.getChapterListAwait(this, source, book)
                        appDb.bookChapterDao.insert(*chapters.toTypedArray())
                    }
                    for (chapter in chapters) {
                        // Only indexes from start to end inclusive are cached. For example, start
                        // 10 and end 19 covers ten chapters.
                        if (chapter.index < start || chapter.index > end) continue
                        val file = AppConfig.contentFile(book, chapter.index)
                        // A chapter already on disk is not fetched again, but it still posts
                        // status 1.
                        if (!file.exists()) {
                            // Looks up the next chapter by list position chapter.index + 1. It is
                            // null for the last one.
                            val nextUrl = chapters.getOrNull(chapter.index + 1)?.url
                            val content = WebBook.getContentAwait(this, source, book, chapter, nextUrl)
                            file.parentFile?.mkdirs()
                            file.writeText(content)
                        }
                        post(1, book)
                    }
                }
                post(3, book)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled job is not reported as failure 6.
                throw e
            } catch (e: Exception) {
                post(6, book)
            } finally {
                // The two-argument remove drops the entry only if it still maps to this job, so a
                // newer job for the book stays registered.
                jobs.remove(book.bookUrl, coroutineContext[Job])
            }
        }
        // stopDownload cancels only the stored, newest job. Cancelling it also cancels the job it
        // waits on, so stopping reaches the whole chain.
        before?.let { job.invokeOnCompletion { e -> if (e is CancellationException) it.cancel() } }
        jobs[book.bookUrl] = job
        job.start()
    }

    @JvmStatic
    fun stopDownload(context: Context, bookUrl: String) {
        jobs.remove(bookUrl)?.cancel()
        appDb.bookDao.getBook(bookUrl)?.let { post(5, it) }
    }

    private fun post(status: Int, book: Book) {
        LiveEventBus.get<DownloadEvent>("cache_status").post(DownloadEvent(status, book))
    }
}
