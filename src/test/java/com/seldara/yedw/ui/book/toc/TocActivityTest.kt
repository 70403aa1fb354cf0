/*
 * Checks the table of contents screen. tocOf stores a three-chapter book and builds the launch
 * intent through TocActivityResult.createIntent. chapterList waits for three rows and lays the
 * list out so view holders and children exist. Tests tap a chapter or a bookmark and read the
 * reply back through parseResult as a pair of chapter index and position. Other tests filter
 * chapters through the search bar and flip the order, which the book keeps for the next opening.
 */
package com.seldara.yedw.ui.book.toc

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.Bookmark
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TocActivityTest {

    /** A book of three chapters, "Chapter 1" to "Chapter 3"; the intent that opens its toc. */
    private fun tocOf(bookUrl: String, durChapterIndex: Int = 0): Intent {
        // durChapterIndex sets the book's current chapter, which the first test makes different
        // from the chapter it taps.
        appDb.bookDao.insert(Book(bookUrl = bookUrl, name = bookUrl, author = "A", durChapterIndex = durChapterIndex))
        appDb.bookChapterDao.insert(*Array(3) {
            BookChapter(url = "c$it", title = "Chapter ${it + 1}", bookUrl = bookUrl, index = it)
        })
        // The contract's own createIntent keeps the extras in line with what TocActivity reads.
        return TocActivityResult().createIntent(ApplicationProvider.getApplicationContext(), bookUrl)
    }

    /** The chapter list once its three rows are there, laid out. */
    private fun chapterList(activity: TocActivity): RecyclerView {
        val deadline = System.currentTimeMillis() + 10000
        while ((activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) < 3 &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 720×1280 layout gives all three
        // rows room to be bound.
        return activity.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            measure(0, 0)
            layout(0, 0, 720, 1280)
        }
    }

    @Test
    fun tocListsTheChaptersAndATapReturnsItsIndex() {
        // The current chapter is 1 and the tap is on 2, so the reply must carry the tapped row,
        // not the current one.
        val intent = tocOf("local://toc-book", durChapterIndex = 1)
        val activity = Robolectric.buildActivity(TocActivity::class.java, intent).setup().get()
        val list = chapterList(activity)
        assertEquals(3, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        // A chapter tap replies with index 2 and position 0, the start of that chapter.
        assertEquals(Pair(2, 0), TocActivityResult().parseResult(shadow.resultCode, shadow.resultIntent))
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun theTocsSecondPageListsTheBooksBookmarksAndATapReturnsItsPlace() {
        val bookUrl = "local://toc-marks"
        // The bookmark is linked to the book by name and author, not by URL.
        appDb.bookDao.insert(Book(bookUrl = bookUrl, name = "Marks", author = "A"))
        appDb.bookmarkDao.insert(Bookmark(bookName = "Marks", bookAuthor = "A", chapterIndex = 2, chapterPos = 40))
        val intent = TocActivityResult().createIntent(ApplicationProvider.getApplicationContext(), bookUrl)
        val activity = Robolectric.buildActivity(TocActivity::class.java, intent).setup().get()
        // Switching the pager to page 1 creates BookmarkFragment; single() throws if it is
        // missing.
        activity.binding.viewPager.currentItem = 1
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().single()
        val deadline = System.currentTimeMillis() + 10000
        while (fragment.adapter.itemCount < 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val list = fragment.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        // The reply carries the bookmark's own chapter index and position, 2 and 40.
        assertEquals(Pair(2, 40), TocActivityResult().parseResult(shadow.resultCode, shadow.resultIntent))
    }

    @Test
    fun textTypedInTheSearchBarListsTheChaptersWhoseTitleHoldsIt() {
        val intent = tocOf("local://toc-search")
        val activity = Robolectric.buildActivity(TocActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        val deadline = System.currentTimeMillis() + 10000
        // Both waits share one deadline, so the second only gets what is left of the ten seconds.
        fun idleUntil(count: Int) {
            while (fragment.adapter.itemCount != count && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        idleUntil(3)

        activity.binding.ivSearch.performClick()
        // "ter 2" lies inside "Chapter 2" and no other title, so the filter matches any part of a
        // title, not only its start.
        activity.binding.etSearch.setText("ter 2")
        idleUntil(1)

        assertEquals(listOf("Chapter 2"), fragment.adapter.getItems().map { it.title })
    }

    @Test
    fun theOrderButtonReversesTheListAndTheBookKeepsItsOrder() {
        val intent = tocOf("local://toc-order")
        fun firstShown(activity: TocActivity): String {
            val list = chapterList(activity)
            // the row drawn at the top of the list
            val top = (0 until list.childCount).map { list.getChildAt(it) }.minByOrNull { it.top }!!
            return top.findViewById<android.widget.TextView>(R.id.tv_chapter_name)!!.text.toString()
        }
        val activity = Robolectric.buildActivity(TocActivity::class.java, intent).setup().get()
        assertEquals("Chapter 1", firstShown(activity))

        activity.binding.ivOrder.performClick()
        // Idling lets the reversed list be applied before it is laid out and read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Chapter 3", firstShown(activity))

        // opened again, the book's list reads from its last chapter
        val again = Robolectric.buildActivity(TocActivity::class.java, intent).setup().get()
        // A new activity opened with the same intent still shows the reversed order, so the order
        // is stored with the book.
        assertEquals("Chapter 3", firstShown(again))
    }
}
