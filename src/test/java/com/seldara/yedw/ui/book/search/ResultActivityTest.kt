/*
 * Drives the search result screen and the search screen under Robolectric against a local stub
 * book site that each test starts afresh. The database is wiped first and only the site's first
 * source is stored. Tests that wait on asynchronous search work poll a condition, idling the main
 * looper and sleeping briefly, until it holds or twenty seconds pass. The assert after each poll
 * still runs on timeout, so a slow run fails with the value actually seen. The keyboard-search
 * tests call onEditorAction with IME_ACTION_SEARCH directly.
 */
package com.seldara.yedw.ui.book.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookHidden
import com.seldara.yedw.data.entities.BookSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.BookSite

/** The result screen lists what the search finds, less the books the reader hid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ResultActivityTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        // Clearing all tables before the site starts keeps hidden books, keywords and sources
        // stored by an earlier test out of this one.
        appDb.clearAllTables()
        site = BookSite().start()
        // Only the first source of the site's JSON is inserted, so every search in this class
        // queries a single source.
        appDb.bookSourceDao.insert(*BookSource.fromJsonArray(site.sourcesJson()).take(1).toTypedArray())
    }

    /**
     * Stops the site started in setUp, so each test runs against its own instance.
     */
    @After
    fun tearDown() = site.close()

    @Test
    fun aHiddenBookIsNotListed() {
        // The hidden entry is matched by name alone here; "Dragon Tea" is otherwise one of the
        // books the site returns for "dragon", as SearchViewModelTest shows.
        appDb.bookHiddenDao.insert(BookHidden(name = "Dragon Tea"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("key", "dragon")
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 20000
        // the local site answers every page alike, so the list may repeat the book
        fun names() = activity.searchAdapter.getItems().map { it.name }.distinct()
        // The loop ends only when the distinct names are exactly the one visible book, so the
        // hidden book must be absent, not just the visible one present.
        while (names() != listOf("The Dragon Road") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("The Dragon Road"), names())
    }

    @Test
    fun aKeyThatFindsNothingClearsTheListAndSaysNoData() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("key", "dragon")
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // Waiting for a first non-empty list shows that the initial "dragon" search finished, so
        // the empty state checked later comes from the new key and not from a list never filled.
        waitFor { activity.searchAdapter.getItems().isNotEmpty() }

        // the keyboard's search key with a key the site knows nothing of
        activity.binding.etSearch.setText("nothing")
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The no-data view only appears once the second search has run and found nothing.
        waitFor { activity.binding.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.tvNoData.visibility)
        // Rows left over from "dragon" would fail this size check, so the list must be cleared,
        // not just covered by the no-data view.
        assertEquals(0, activity.searchAdapter.getItems().size)
    }

    @Test
    fun theKeyboardsSearchKeyOnTheSearchScreenOpensTheResults() {
        // Built with no intent, so the typed text is the only key the search screen has.
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.binding.etSearch.setText("dragon")
        // the soft keyboard's search key comes with no key event
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // nextStartedActivity takes the latest started intent from Robolectric's queue; it is
        // null, and the next line throws, if the editor action started nothing.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        assertEquals("dragon", started.getStringExtra("key"))
    }

    @Test
    fun theGroupButtonListsTheGroupsWhileNoneWasChosenAndOkClosesThePicker() {
        // A source in group "玄幻" gives the picker exactly one group to list; searchGroups fills
        // asynchronously, hence the poll before the click.
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = "http://a.test", bookSourceName = "甲", bookSourceGroup = "玄幻"))
        // No key extra is given, so no group has been chosen when the picker opens.
        val activity = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20000
        while (activity.searchGroups.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        activity.binding.llSource.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_search_group)!!
        // Robolectric does not lay out a dialog's RecyclerView by itself; without this measure and
        // layout childCount stays 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.childCount)

        // Pressing OK must dismiss the picker, which the latest-dialog shadow then reports as not
        // showing.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_group_ok)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
