/*
 * Checks the in-book full-text search screen. It stores a book with three chapters, writes text
 * for two of them into the files AppConfig.contentFile names, sets AppConfig.book and opens
 * SearchContentActivity with "river" as the search word. The screen must list one row per hit,
 * three here. A tap must finish with RESULT_OK and a key, under which the chosen SearchResult and
 * the whole result list are stored in IntentData.
 */
package com.seldara.yedw.ui.book.searchContent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.model.AppConfig
import d3.SearchResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.IntentData
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchContentActivityTest {

    @Test
    fun searchListsEveryHitInStoredChaptersAndATapHandsItBack() {
        val book = Book(bookUrl = "http://example.invalid/search-book", name = "Search", author = "A")
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(*Array(3) {
            BookChapter(url = "c$it", title = "Chapter ${it + 1}", bookUrl = book.bookUrl, index = it)
        })
        // Chapter 0 holds the word twice, chapter 2 once; chapter 1 has no stored text and is skipped.
        listOf(0 to "river and river", 2 to "the river bank").forEach { (index, text) ->
            AppConfig.contentFile(book, index).apply { parentFile!!.mkdirs() }.writeText(text)
        }
        // The screen takes the book from AppConfig.book, not from the intent, so it is set before
        // the activity is built.
        AppConfig.book = book
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchContentActivity::class.java)
            .putExtra("searchWord", "river")
        val activity = Robolectric.buildActivity(SearchContentActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val deadline = System.currentTimeMillis() + 10000
        // idleFor advances the looper clock 100 ms per step, so delayed posts also run, not only
        // those already due.
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Without a measure and layout, findViewHolderForAdapterPosition finds no holder and the
        // click below would throw.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        assertEquals(3, list.adapter!!.itemCount)

        // Chapter 0 fills positions 0 and 1, so position 2 is the single hit in chapter index 2.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The reply carries a long key; a missing extra would read as 0 and the lookup below would
        // fail its non-null assertion.
        val key = shadow.resultIntent.getLongExtra("key", 0)
        val result = IntentData.get<SearchResult>("searchResult$key")!!
        assertEquals(2, result.chapterIndex)
        // The position counts from the start of the title line: "Chapter 3\n" is 10 characters and
        // "the " adds 4 before "river", giving 14.
        assertEquals("Chapter 3\n".length + 4, result.contentPosition)
        assertEquals(3, IntentData.get<List<*>>("searchResultList$key")!!.size)
    }
}
