package com.seldara.yedw.ui.main.my

import android.os.Looper
import com.seldara.yedw.ui.about.DisclaimerActivity
import com.seldara.yedw.ui.config.DrainageActivity
import com.seldara.yedw.ui.config.HelpActivity
import com.seldara.yedw.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The My tab's notice, help and disclaimer rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MyTabScreensTest {

    @Test
    fun noticeHelpAndDisclaimerRowsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.llBookSetting.performClick()
        val deadline = System.currentTimeMillis() + 20000
        while (main.supportFragmentManager.fragments.none { it is MyFragment && it.view != null }) {
            check(System.currentTimeMillis() < deadline) { "my tab not shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()

        my.binding.llNotice.performClick()
        assertEquals(DrainageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        my.binding.llHelp.performClick()
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(4, help.binding.vp.adapter!!.count)

        my.binding.llDisclaimer.performClick()
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(disclaimer.binding.tvDisclaimer.text.startsWith("免责声明"))
    }
}
