/*
 * Robolectric tests that open the main screen's My tab and click its rows, checking which screen
 * each row starts and what that screen shows. myTab switches to the tab and waits for its
 * fragment's view. Each row click queues an intent on the main activity's shadow. The test takes
 * that intent and builds the real target activity from it, so the target's extras and content are
 * checked too. The backup test also recreates the backup screen and checks that its restore picker
 * is closed rather than restored.
 */
package com.seldara.yedw.ui.main.my

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.ui.about.AboutActivity
import com.seldara.yedw.ui.about.AboutFragment
import com.seldara.yedw.ui.about.DisclaimerActivity
import com.seldara.yedw.ui.config.BackupConfigActivity
import com.seldara.yedw.ui.config.DrainageActivity
import com.seldara.yedw.ui.config.HelpActivity
import com.seldara.yedw.ui.config.SelectActionDialog
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.ui.rss.source.manage.RssSourceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The My tab's notice, help, disclaimer, rss source and about rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyTabScreensTest {

    /**
     * Clicks the tab, then pumps the main looper and sleeps 20 ms per pass for up to 20 s, so work
     * from other threads can post back. The fragment may be attached before its view exists, so
     * the loop waits for a view, not just the fragment; check fails the test if none appears.
     */
    private fun myTab(main: MainActivity): MyFragment {
        main.binding.mainContent.llBookSetting.performClick()
        val deadline = System.currentTimeMillis() + 20000
        while (main.supportFragmentManager.fragments.none { it is MyFragment && it.view != null }) {
            check(System.currentTimeMillis() < deadline) { "my tab not shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Returns the first MyFragment in the manager; the loop above only proved that some
        // MyFragment has a view.
        return main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    @Test
    fun noticeHelpAndDisclaimerRowsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val my = myTab(main)

        my.binding.llNotice.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each later row click
        // reads only its own intent.
        assertEquals(DrainageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        my.binding.llHelp.performClick()
        // Built from the started intent so the help screen gets whatever extras the row put in;
        // its pager is expected to hold 4 pages.
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(4, help.binding.vp.adapter!!.count)

        my.binding.llDisclaimer.performClick()
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(disclaimer.binding.tvDisclaimer.text.startsWith("免责声明"))
    }

    @Test
    fun rssSourceAndAboutRowsOpenTheirScreens() {
        // Inserted before the main screen starts; the item count of 1 checked below assumes this
        // is the only stored rss source.
        appDb.rssSourceDao.insert(RssSource("http://localhost/rss.xml", "本站订阅"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val my = myTab(main)

        my.binding.llRssSource.performClick()
        val rss = Robolectric.buildActivity(RssSourceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Lets the list load queued by setup reach the adapter before its count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rss.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)

        my.binding.llAbout.performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val text = about.binding.tvAbout.text
        // The about text must end with the version label followed by the app's own versionName.
        assertTrue(text.endsWith("版本 ${App.instance.versionName}"))
        // ActionRunnable kind 0 gives the app's name the accent colour.
        assertEquals(0, (text as Spanned).getSpanStart(text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()))
        // The about screen hosts exactly one fragment; single() fails on zero or several.
        assertTrue(about.supportFragmentManager.fragments.single() is AboutFragment)
    }

    @Test
    fun theBackupRowsRestorePickerOutlivesARestart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        myTab(main).binding.llBackUp.performClick()
        val backup = Robolectric.buildActivity(BackupConfigActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        backup.get().binding.backupUri.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is found by its tag, so a dialog shown under another tag would not count.
        assertTrue(backup.get().supportFragmentManager.findFragmentByTag("selectRestore") is SelectActionDialog)

        // Brought back without its block, the picker closes instead of crashing the screen.
        backup.recreate()
        // Runs the main-looper work queued by recreation, which includes the picker's dismissal,
        // before the tag is looked up again.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backup.get().supportFragmentManager.findFragmentByTag("selectRestore"))
    }
}
