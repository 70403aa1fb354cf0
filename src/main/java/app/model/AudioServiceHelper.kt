package app.model

import android.content.Context
import android.media.MediaPlayer
import app.chapter.WebBook
import app.util3.ToastUtils
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import coroutine.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audio book being played and its player. The audio screen's play button toggles play and
 * pause; its speed button moves the speed. A chapter's content, as its source gives it, is the
 * address of its audio.
 */
object AudioServiceHelper {

    @JvmField
    var book: Book? = null

    /** Whether the playing book is on the shelf (the book info screen opened from the player reads it). */
    var inBookShelf = false

    private var player: MediaPlayer? = null
    private var playerBookUrl: String? = null
    private var speed = 1f
    private var prepared = false
    private var playToken = 0

    /** Starts the current chapter when nothing (or another book) is loaded, else pauses or resumes it. */
    @JvmStatic
    fun handleControl(context: Context) {
        val p = player
        when {
            p == null || playerBookUrl != book?.bookUrl -> {
                p?.release()
                player = null
                play(context)
            }
            !prepared -> Unit
            p.isPlaying -> p.pause()
            else -> {
                p.playbackParams = p.playbackParams.setSpeed(speed)
                p.start()
            }
        }
    }

    /** Plays the book's current chapter from its start (after the chapter was changed). */
    @JvmStatic
    fun playChapter(context: Context) {
        player?.release()
        player = null
        play(context)
    }

    @JvmStatic
    fun adjustSpeed(context: Context, adjust: Float) {
        speed += adjust
        player?.let { if (it.isPlaying) it.playbackParams = it.playbackParams.setSpeed(speed) }
    }

    /** A chapter that can't be fetched or played is told in a toast. */
    private fun play(context: Context) {
        val book = book ?: return
        val token = ++playToken
        AppScope.launch {
            try {
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return@launch
                val chapter = WebBook.getChapterListAwait(this, source, book)
                    .getOrNull(book.durChapterIndex) ?: return@launch
                val url = WebBook.getContentAwait(this, source, book, chapter)
                withContext(Dispatchers.Main) {
                    if (token != playToken) return@withContext
                    prepared = false
                    playerBookUrl = book.bookUrl
                    player = MediaPlayer().apply {
                        setDataSource(url)
                        setOnPreparedListener {
                            prepared = true
                            it.playbackParams = it.playbackParams.setSpeed(speed)
                            it.start()
                        }
                        prepareAsync()
                    }
                }
            } catch (e: Exception) {
                ToastUtils.toastOnUi(context, e.localizedMessage)
            }
        }
    }
}
