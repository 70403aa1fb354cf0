/*
 * Drives the book source manage screen under Robolectric, with a cleared database and a fresh
 * local site for each test. await polls a value, advancing the main looper's clock 100 ms a step,
 * until it equals the expected one or twenty seconds pass. Tests cover the list and its enable
 * switch, the enabled and disabled filters, bulk actions on a selection, import from a file and
 * from pasted text, and the check that tags failing sources.
 */
package com.seldara.yedw.ui.book.source.manage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter
import com.seldara.yedw.ui.association.ImportBookSourceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.BookSite
import java.io.File
import java.time.Duration

/** The book-source manage screen: its list, filters, bulk views, import and check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookSourceActivityTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        site = BookSite().start()
    }

    @After
    fun tearDown() = site.close()

    /**
     * The value is read once more after the loop, so the caller's assert sees the last state even
     * on timeout.
     */
    private fun <T> await(expected: T, value: () -> T): T {
        val end = System.currentTimeMillis() + 20000
        while (value() != expected && System.currentTimeMillis() < end) {
            // the list takes a new emission at most every 500 ms (of the looper's clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return value()
    }

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private fun start() = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()

    /**
     * adapter!! throws if the list has no adapter yet, so callers first await an item count.
     */
    private fun names(activity: BookSourceActivity) = activity.adapter!!.sources.map { it.bookSourceName }

    @Test
    fun listsTheSourcesTheSwitchDisablesOneAndTheFiltersFollowTheFlag() {
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://a.test", bookSourceName = "甲", weight = 1),
            BookSource(bookSourceUrl = "http://b.test", bookSourceName = "乙", weight = 2)
        )
        val activity = start()
        val list = activity.binding.recyclerView
        assertEquals(2, await(2) { list.adapter?.itemCount ?: 0 })

        // A layout pass is needed before findViewHolderForAdapterPosition can return a bound
        // holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as BookNewSourceAdapter.BookNewSourceViewHolder
        assertEquals("甲", holder.binding.firstText.text.toString())
        // The switch writes enabled = false to the database asynchronously, hence the await; the
        // other source must stay enabled.
        holder.binding.switchButton.performClick()

        assertEquals(false, await(false) { appDb.bookSourceDao.getBookSource("http://a.test")!!.enabled })
        assertEquals(true, appDb.bookSourceDao.getBookSource("http://b.test")!!.enabled)

        // The disable filter lists only "甲", the source just switched off; the enable filter then
        // lists only "乙".
        activity.binding.tvDisable.performClick()
        assertEquals(listOf("甲"), await(listOf("甲")) { names(activity) })
        activity.binding.tvEnable.performClick()
        assertEquals(listOf("乙"), await(listOf("乙")) { names(activity) })
    }

    @Test
    fun selectAllThenDisableEnableAndDelete() {
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://a.test", bookSourceName = "甲"),
            BookSource(bookSourceUrl = "http://b.test", bookSourceName = "乙")
        )
        val activity = start()
        await(2) { activity.adapter!!.itemCount }
        // Reads straight from the database, so the bulk actions are judged by what they stored,
        // not by the list.
        fun enabled() = appDb.bookSourceDao.all.map { it.enabled }

        // tvDisableAll acts on every source without any selection.
        activity.binding.tvDisableAll.performClick()
        assertEquals(listOf(false, false), await(listOf(false, false)) { enabled() })
        activity.binding.tvSelectAll.performClick()
        activity.binding.tvEnableSelection.performClick()
        assertEquals(listOf(true, true), await(listOf(true, true)) { enabled() })
        // the stored change lists the sources anew, unselected
        await(listOf(true, true)) { activity.adapter!!.sources.map { it.enabled } }
        // The relisted sources come back unselected, so select-all is pressed again; otherwise
        // delete would act on nothing.
        activity.binding.tvSelectAll.performClick()
        activity.binding.tvDelete.performClick()
        assertEquals(0, await(0) { appDb.bookSourceDao.all.size })
    }

    @Test
    fun importFromAFileThroughThePopupAndFromTextThroughTheDialog() {
        val activity = start()
        // tvDaoru opens an import popup; its local-import entry starts a file picker for a result
        // with mode 1.
        activity.binding.tvDaoru.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_local_import)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, picker.intent.getIntExtra("mode", 0))
        val file = File.createTempFile("sources", ".json")
        file.writeText("""[{"bookSourceUrl":"http://a.test","bookSourceName":"甲"}]""")
        // The temp file's URI is handed back as the picker's result, which the screen then reads
        // and imports.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(listOf("甲"), await(listOf("甲")) { names(activity) })

        activity.binding.tvDaoru.performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Here the URL field is given the JSON itself, and network import hands it to an
        // ImportBookSourceDialog.
        popup.findViewById<EditText>(R.id.et_import_url)!!
            .setText("""[{"bookSourceUrl":"http://b.test","bookSourceName":"乙"}]""")
        popup.findViewById<android.view.View>(R.id.tv_network_import)!!.performClick()
        // Idling lets the dialog fragment be added before the fragment manager is searched;
        // single() throws if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ImportBookSourceDialog>().single()
        // The dialog's view model must have parsed its one source, and the looper is idled again,
        // before OK imports it.
        await(1) { dialog.viewModel.allSources.size }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.tvOk.performClick()
        // Compared as a set because the order of the two imported sources is not what this test
        // checks.
        assertEquals(setOf("甲", "乙"), await(setOf("甲", "乙")) { names(activity).toSet() })
    }

    @Test
    fun theCheckMarksAFailingSourceAndFiltersForIt() {
        // Of the site's sources, index 0 passes the check and index 2 fails it.
        val sources = BookSource.fromJsonArray(site.sourcesJson())
        appDb.bookSourceDao.insert(sources[0], sources[2])
        val activity = start()
        await(2) { activity.adapter!!.itemCount }
        activity.binding.tvCheck.performClick()

        // After the check, the search field holds "失效" and the list is filtered to the failing
        // source. That source's group becomes "失效", while the passing one's group stays empty.
        assertEquals("失效", await("失效") { activity.binding.etSearch.text.toString() })
        assertEquals(listOf(sources[2].bookSourceName), await(listOf(sources[2].bookSourceName)) { names(activity) })
        assertEquals("失效", appDb.bookSourceDao.getBookSource(sources[2].bookSourceUrl)!!.bookSourceGroup)
        assertEquals("", appDb.bookSourceDao.getBookSource(sources[0].bookSourceUrl)!!.bookSourceGroup)
    }
}
