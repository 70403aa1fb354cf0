/*
 * Checks that tapping a rank-board book on the female featured page starts SearchActivity at once.
 * The intent must carry that book's name as the search key, the complete-search flag and the
 * featured source tag. The fragment is hosted in a plain AppCompatActivity, and its list is laid
 * out by hand so that the first row exists.
 */
package com.seldara.yedw.ui.main.jingxuan

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.constant.ConstKey
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.ui.adapter.BangDanAdapter
import com.seldara.yedw.ui.book.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AdStarter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class JingXuanFeMaleFragmentTest {

    @Test
    fun aRankBookTappedIsSearchedAtOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JingXuanFeMaleFragment.getInstance(arrayListOf(CategoryListBean.MaleBean("古代言情", 3)), "古代言情", "hot")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rank = fragment.requireView().findViewById<RecyclerView>(R.id.rv_bangdan_female)!!
        // Exact 1080x1920 measure specs give the list a real size; without layout there is no
        // holder at position 0.
        rank.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rank.layout(0, 0, 1080, 1920)
        rank.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        // The expected key is read from the adapter's first item, so the test does not depend on
        // which book is listed there.
        assertEquals((rank.adapter as BangDanAdapter).items[0].name, started.getStringExtra(ConstKey.KEY_SEARCH_KEYS))
        assertTrue(started.getBooleanExtra(ConstKey.KEY_SEARCH_KEYS_COMPLETE, false))
        assertEquals(AdStarter.sourceJingPin, started.getStringExtra(ConstKey.KEY_SOURCE))
    }
}
