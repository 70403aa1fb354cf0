/*
 * One Robolectric test of ReadBookViewModel.autoChangeSource against a BookSite stub server. The
 * book's stored origin, sources[2], no longer gives it. The view model is expected to find the
 * same name and author on another source and move the book there. The move keeps the saved chapter
 * index, replaces the chapter list and cached text, and deletes the old book row. Progress is
 * observed through AppConfig and appDb while idleUntil runs the main looper.
 */
package com.seldara.yedw.ui.book.read

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.BookSite
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadBookViewModelTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server, closed in
     * tearDown.
     */
    private val site = BookSite().start()

    @After
    fun tearDown() = site.close()

    /**
     * Same polling as in the activity tests, but with a 10 s limit. The failure message adds the
     * current origin and chapter count.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${AppConfig.msg} ${AppConfig.book?.origin} ${AppConfig.chapterSize}")
    }

    @Test
    fun autoChangeSourceOpensTheBookFromAnotherSourceAtTheSavedChapter() {
        val sources = BookSource.fromJsonArray(site.sourcesJson())
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        // The book was read from a source that no longer gives it, up to its second chapter.
        val old = Book(
            bookUrl = "${site.baseUrl}/old/1.html", origin = sources[2].bookSourceUrl,
            name = "The Dragon Road", author = "Lin Qiu", durChapterIndex = 1
        )
        appDb.bookDao.insert(old)
        // Loads the old book into AppConfig, as opening it in the reader would.
        AppConfig.resetData(old)
        // the old source's text of chapter 2, stored by name and author
        AppConfig.contentFile(old, 1).apply { parentFile!!.mkdirs() }.writeText("Old source text.")
        val viewModel = ReadBookViewModel(ApplicationProvider.getApplicationContext<Application>())

        // The list names sources[1] and sources[2]; the assertions expect the book to end on
        // sources[0], the one inserted source not in it.
        viewModel.autoChangeSource(old.name, old.author, listOf(sources[1].bookSourceUrl, sources[2].bookSourceUrl))
        idleUntil { AppConfig.curTextChapter != null }

        assertEquals(sources[0].bookSourceUrl, AppConfig.book!!.origin)
        assertEquals(1, AppConfig.durChapterIndex)
        assertEquals("Chapter 2 The Flight", AppConfig.curTextChapter!!.title)
        assertEquals(3, appDb.bookChapterDao.getChapterCount(AppConfig.book!!.bookUrl))
        // The old row is gone, so the book is stored only under its new URL.
        assertNull(appDb.bookDao.getBook(old.bookUrl))
        // The cached text of chapter index 1 is the new source's, replacing "Old source text.".
        assertEquals("They flew north.", AppConfig.contentFile(AppConfig.book!!, 1).readText())
    }
}
