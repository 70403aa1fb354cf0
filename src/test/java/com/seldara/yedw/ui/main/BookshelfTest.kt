/*
 * Robolectric tests of the bookshelf in MainActivity. Each test inserts books or groups through
 * appDb, builds the activity, and waits with idleUntil until the shelf's RecyclerView shows the
 * expected rows. The list fills off the main thread, so every check first polls for a condition
 * instead of asserting at once. Rows are tapped to open the reader and long-pressed to enter
 * manage mode, where the edit bar, the group dialogs and the shelf popup are then driven. Results
 * are checked in the database, in started intents, in toasts and in view visibility. The 360x640dp
 * qualifiers give layout a fixed screen size.
 */
package com.seldara.yedw.ui.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ui.dialog.TipDialog
import android.widget.TextView
import android.widget.CheckBox
import com.seldara.yedw.data.entities.BookGroup
import com.seldara.yedw.ui.book.group.GroupEditDialog
import com.seldara.yedw.ui.book.group.GroupManageDialog
import com.seldara.yedw.ui.book.group.GroupSelectDialog
import com.seldara.yedw.ui.book.local.ImportBookActivity
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BookshelfTest {

    /**
     * Polls for up to five seconds. Each pass drains the main looper, checks done, then sleeps 20
     * ms so background work can move on. On timeout it returns without failing, so it is the
     * assertion after the call that reports a slow test.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun shelf(activity: MainActivity): RecyclerView {
        // The shelf is measured and laid out by hand on each call so view holders exist; without
        // this, findViewHolderForAdapterPosition returns null. Call it again after the data
        // changes to get fresh holders.
        val rv = activity.findViewById<RecyclerView>(R.id.rv_bookshelf)!!
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun storedBookOpensTheReaderAndManageModeRemovesIt() {
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter?.itemCount == 1 }
        val rv = shelf(activity)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("书一", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        // Outside manage mode a tap starts the reader, passing the book's URL in the bookUrl
        // extra.
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.seldara.yedw.ui.book.read.ReadBookActivity", started.component!!.className)
        assertEquals("http://localhost/book/1", started.getStringExtra("bookUrl"))

        // long press: manage mode; select the book, remove, confirm
        row.performLongClick()
        // The edit bar shows up only after posted work runs, so its visibility is polled.
        idleUntil { activity.binding.mainContent.llEditMain.visibility == android.view.View.VISIBLE }
        // In manage mode the same tap selects the row instead of opening the reader.
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.selectedCount == 1 }
        // Removal asks first through a TipDialog, and the book is deleted only once its confirm
        // view is clicked.
        activity.binding.mainContent.llRemoveAllMain.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).confirmView.performClick()
        // The delete runs asynchronously, so the test waits for the row to leave the database.
        idleUntil { appDb.bookDao.getBook("http://localhost/book/1") == null }
        assertNull(appDb.bookDao.getBook("http://localhost/book/1"))
    }

    @Test
    fun selectAllThenRemoveEmptiesTheShelf() {
        appDb.bookDao.insert(
            Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者"),
            Book(bookUrl = "http://localhost/book/2", name = "书二", author = "作者")
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter?.itemCount == 2 }
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // ll_all selects every book: the first click selects both, and after one row is tapped
        // off, the second click selects both again.
        val selectAll = activity.findViewById<android.view.View>(R.id.ll_all)!!
        selectAll.performClick()
        idleUntil { activity.selectedCount == 2 }
        assertEquals(2, activity.selectedCount)
        // a row tapped in manage mode: the title counts it
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val title = activity.findViewById<TextView>(R.id.select_size)!!
        // Tapping one of two selected rows deselects it, so the title counts 2 - 1 = 1.
        idleUntil { title.text.toString() == "已选择1本书" }
        assertEquals("已选择1本书", title.text.toString())

        selectAll.performClick()
        idleUntil { activity.selectedCount == 2 }
        activity.binding.mainContent.llRemoveAllMain.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).confirmView.performClick()
        idleUntil { appDb.bookDao.all.isEmpty() }
        assertEquals(0, appDb.bookDao.all.size)
    }

    @Test
    fun aBooksProgressShowsUnderALocaleWithADecimalComma() {
        val locale = java.util.Locale.getDefault()
        // Under the German locale, decimals format with a comma; the test checks that the progress
        // text still uses a dot. The old locale is restored in finally so later tests are
        // unaffected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者", durChapterIndex = 3, totalChapterNum = 40))
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idleUntil { shelf(activity).adapter?.itemCount == 1 }
            val row = shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView
            // Chapter 3 of 40 gives 3 / 40 = 0.075, which is expected to show as 7.5%.
            assertEquals("7.5%", row.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun listGridToggleKeepsTheBooksShown() {
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter?.itemCount == 1 }
        // The current adapter is kept so the swap can be detected. The wait needs both a different
        // adapter and the same single item.
        val before = shelf(activity).adapter
        activity.findViewById<android.view.View>(R.id.iv_list_mode)!!.performClick()
        idleUntil { shelf(activity).adapter !== before && shelf(activity).adapter?.itemCount == 1 }
        assertEquals(1, shelf(activity).adapter!!.itemCount)
    }

    /** The main screen with one book on the shelf, in manage mode (long press, then a tap). */
    private fun oneBookInManageMode(): MainActivity {
        // Leaves the one book selected, so callers act on that selection; no wait separates the
        // long press from the tap.
        appDb.bookDao.insert(Book(bookUrl = "http://localhost/book/1", name = "书一", author = "作者"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter?.itemCount == 1 }
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shelf(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    @Test
    fun manageModeGroupsTheSelectedBooks() {
        // Group id 4 is the value the book's group field must hold at the end.
        appDb.bookGroupDao.insert(BookGroup(groupId = 4, groupName = "都市"))
        val activity = oneBookInManageMode()
        activity.findViewById<android.view.View>(R.id.tv_group)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The group picker is hosted in the shelf fragment's child fragment manager, not the
        // activity's, so it is looked up there.
        val shelfFragment = activity.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
        val select = shelfFragment.childFragmentManager.fragments.filterIsInstance<GroupSelectDialog>().single()
        val list = select.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { list.adapter!!.itemCount == 1 }

        // the groups are kept in the manage dialog: a tapped group opens its editor
        select.requireView().findViewById<android.view.View>(R.id.tv_manage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each dialog lives in the child fragment manager of the one that opened it: select, then
        // manage, then edit.
        val manage = select.childFragmentManager.fragments.filterIsInstance<GroupManageDialog>().single()
        val groups = manage.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { groups.adapter!!.itemCount == 1 }
        groups.measure(0, 0); groups.layout(0, 0, 1000, 1000)
        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("都市", manage.childFragmentManager.fragments.filterIsInstance<GroupEditDialog>().single().bookGroup!!.groupName)

        // The select list is laid out only now, after the nested dialogs, to get a holder for its
        // single group.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val box = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cb_group)!!
        // The checkbox is marked pressed before the click, as a real touch would leave it; tv_ok
        // then applies the checked group to the selected book.
        box.isPressed = true
        box.performClick()
        select.requireView().findViewById<android.view.View>(R.id.tv_ok)!!.performClick()
        // Saving the group is asynchronous, so the test waits until the book reads 4.
        idleUntil { appDb.bookDao.getBook("http://localhost/book/1")!!.group == 4L }
        assertEquals(4L, appDb.bookDao.getBook("http://localhost/book/1")!!.group)
    }

    @Test
    fun shelfPopupTurnsTheRecommendationsOff() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter != null }
        activity.findViewById<android.view.View>(R.id.iv_shelf_menu)!!.performClick()
        val shelfFragment = activity.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
        // leftToRight turns recommendations off: the popup closes, ll_tuijian is hidden and
        // enableRecommend is stored as false.
        shelfFragment.viewHolderHelper.contentView.findViewById<android.view.View>(R.id.leftToRight)!!.performClick()
        assertEquals(false, shelfFragment.viewHolderHelper.isShowing)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.ll_tuijian)!!.visibility)
        assertEquals(false, app.util3.PreferenceHelper.getPrefBoolean(activity, "enableRecommend", true))
    }

    @Test
    fun shelfPopupOpensTheLocalImport() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shelf(activity).adapter != null }
        activity.findViewById<android.view.View>(R.id.iv_shelf_menu)!!.performClick()
        val shelfFragment = activity.supportFragmentManager.fragments.filterIsInstance<BooksFragment>().single()
        // The import entry closes the popup and starts ImportBookActivity.
        shelfFragment.viewHolderHelper.contentView.findViewById<android.view.View>(R.id.tv_import_book)!!.performClick()
        assertEquals(false, shelfFragment.viewHolderHelper.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImportBookActivity::class.java.name, started.component!!.className)
        // The activity is built from the started intent, so it runs with whatever extras the shelf
        // passed.
        val screen = Robolectric.buildActivity(ImportBookActivity::class.java, started).setup().get()
        val count = screen.findViewById<TextView>(R.id.tv_import)!!
        // The count label is filled asynchronously and is expected to show zero books.
        idleUntil { count.text.isNotEmpty() }
        assertEquals("加入书架(0)", count.text.toString())
    }

    @Test
    fun aBookAddedElsewhereShowsWhenTheShelfIsBackInView() {
        appDb.bookDao.insert(Book(bookUrl = "/sdcard/old.txt", name = "旧书", author = "作者"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { shelf(controller.get()).adapter?.itemCount == 1 }
        // Inserted after the first load, while the activity is still running.
        appDb.bookDao.insert(Book(bookUrl = "/sdcard/new.txt", name = "新书", author = "作者"))
        // Pause and resume bring the shelf back into view, and the second book must then appear.
        controller.pause().resume()
        idleUntil { shelf(controller.get()).adapter?.itemCount == 2 }
        assertEquals(2, shelf(controller.get()).adapter!!.itemCount)
    }

    @Test
    fun theManageToolsCacheRowShowsTheEditBarsCacheRowWhichCachesTheSelection() {
        val activity = oneBookInManageMode()
        // tv_cache switches the edit bar to its download row and hides the remove row.
        activity.findViewById<android.view.View>(R.id.tv_cache)!!.performClick()
        idleUntil { activity.binding.mainContent.llDownload.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, activity.binding.mainContent.llRemove.visibility)

        // Queuing the selection for caching is reported by a toast, which arrives asynchronously
        // and is polled for.
        activity.binding.mainContent.llDownloadAllMain.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已加入下载队列" }
        assertEquals("已加入下载队列", ShadowToast.getTextOfLatestToast())
    }
}
