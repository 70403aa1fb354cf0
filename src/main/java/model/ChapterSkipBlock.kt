package model

import app.model.AudioServiceHelper
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.audio.AudioPlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The audio book goes to the chapter picked in the table of contents and plays it. */
class ChapterSkipBlock(
    private val index: Int,
    private val activity: AudioPlayActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book = AudioServiceHelper.book ?: return
        book.durChapterIndex = index
        book.durChapterPos = 0
        appDb.bookDao.update(book)
        withContext(Dispatchers.Main) { AudioServiceHelper.playChapter(activity) }
    }
}
