/*
 * Robolectric tests of the male category page and the featured tab, run against a CatalogueSite
 * stub that tearDown closes. useServer writes the stub's base URL under ApiClient.KEY_URL in the
 * default preferences, so the app's requests go to it. Closing the stub early makes those requests
 * fail, which exercises the fallback to bundled asset files. show hosts a JingXuanMaleFragment
 * with fixed arguments, books reads the category list's adapter data, and waitFor polls while
 * advancing simulated main-looper time. The shown names are compared with the stub's pages or with
 * names parsed from the assets.
 */
package com.seldara.yedw.ui.main.jingxuan

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.ui.dialog.FindDialog
import com.seldara.yedw.constant.ConstKey
import com.seldara.yedw.ui.book.search.SearchActivity
import org.robolectric.shadows.ShadowDialog
import support.AdStarter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.util3.PreferenceHelper
import com.alibaba.fastjson.JSON
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.data.bean.LocalTypeBean
import com.seldara.yedw.ui.adapter.BangDanAdapter
import com.seldara.yedw.ui.adapter.FenLeiAdapter
import com.seldara.yedw.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import common.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.CatalogueSite
import java.time.Duration

/** The featured tab's categories; its male page: the rank boards, and the category list from the catalogue or the assets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class JingXuanMaleFragmentTest {

    /**
     * Started as the instance is built; JUnit builds one instance per test, so each test gets its
     * own stub.
     */
    private val site = CatalogueSite().start()

    @After
    fun tearDown() = site.close()

    /**
     * The arguments are one category with count 25, major 科幻, an empty minor and type hot. The
     * fallback test reads the asset file with the same name as major.
     */
    private fun show(): JingXuanMaleFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JingXuanMaleFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("param", arrayListOf(CategoryListBean.MaleBean("科幻", 25)))
                putString("major", "科幻")
                putString("minor", "")
                putString("type", "hot")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Returns the FenLeiAdapter's data list, so repeated calls see pages as they are appended or
     * replaced.
     */
    private fun books(fragment: JingXuanMaleFragment) =
        (fragment.requireView().findViewById<RecyclerView>(R.id.rf_rv_search_books)!!.adapter as FenLeiAdapter).data

    /**
     * Polls for up to 10 seconds. Each pass advances simulated main-looper time by 50 ms, so
     * delayed posts run too, not only work that is already due.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Parses an asset JSON array into CustomBookBean and keeps only the names, used as the pool a
     * rank board must draw from.
     */
    private fun names(asset: String) = JSON.parseArray(
        App.instance.assets.open(asset).readBytes().toString(Charsets.UTF_8), CustomBookBean::class.java
    ).map { it.name }

    /**
     * Opens the featured tab of a fresh MainActivity and waits until its categoryList is loaded.
     */
    private fun featured(): JingXuanFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.mainContent.llJingxuan.performClick()
        val featured = activity.supportFragmentManager.fragments.filterIsInstance<JingXuanFragment>().single()
        waitFor { featured.categoryList != null }
        return featured
    }

    @Test
    fun featuredTabListsTheCatalogueCategoriesElseItsOwn() {
        useServer(site.baseUrl)
        // With the stub up, the male book counts come from the catalogue: 25, 2, 1.
        assertEquals(listOf(25, 2, 1), featured().categoryList!!.male.map { it.bookCount })
        // Once the stub is closed, a new featured tab falls back to its own list of 13 male
        // categories.
        site.close()
        assertEquals(13, featured().categoryList!!.male.size)
    }

    private fun useServer(url: String) =
        PreferenceHelper.defaultPrefs(App.instance).edit().putString(ApiClient.KEY_URL, url).commit()

    @Test
    fun rankTabAndCategoryPagesFromTheCatalogue() {
        useServer(site.baseUrl)
        val fragment = show()

        // The selected rank tab (popular) shows six books of its list.
        val rq = names("extraData/male_rq.json")
        val rank = fragment.requireView().findViewById<RecyclerView>(R.id.rv_bangdan_male)!!.adapter as BangDanAdapter
        // The popular board shows six books, all drawn from the popular list asset.
        assertEquals(6, rank.items.size)
        assertTrue(rq.containsAll(rank.items.map { it.name }))

        // Another board shows its own books and becomes the checked one.
        val xs = names("extraData/male_xs.json")
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.rv_bangdan_male_top)!!
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 300)
        // Position 1 is the second board. Its check moves there, giving false, true, false, false
        // across the four boards.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(xs.containsAll(rank.items.map { it.name }))
        assertEquals(listOf(false, true, false, false), fragment.rqBeans.map { it.isCheck })

        // The first catalogue page holds 20 books.
        waitFor { books(fragment).size == 20 }
        assertEquals("星海书01", books(fragment)[0].name)

        // Loading more asks for the next offset and appends the second page.
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_find)!!.autoLoadMore()
        // The second page adds five, so the list reads 1 to 25 in order with no repeats, which
        // shows the next offset followed the first 20.
        waitFor { books(fragment).size > 20 }
        assertEquals((1..25).map { "星海书%02d".format(it) }, books(fragment).map { it.name })

        // Past the last page the list ends: the bundled books are not added on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The earlier two seconds of simulated time let the previous load finish before another is
        // started on the same layout.
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_find)!!
        // autoLoadMore returns true when it starts a load. The state then settles back to None
        // with the list still at 25.
        assertTrue(refresh.autoLoadMore())
        waitFor { refresh.state == RefreshState.None }
        assertEquals(25, books(fragment).size)

        // Pulling down, once the footer has closed, loads the first page again in place of the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_find)!!.autoRefresh())
        // A refresh replaces the list rather than appending to it, so it holds books 1 to 20
        // again.
        waitFor { books(fragment).size == 20 }
        assertEquals((1..20).map { "星海书%02d".format(it) }, books(fragment).map { it.name })
    }

    @Test
    fun categoryListFallsBackToTheAssetsWhenTheCatalogueIsDown() {
        useServer(site.baseUrl)
        // Closed before the fragment exists, so its very first request fails.
        site.close()
        val fragment = show()
        val local = JSON.parseArray(
            App.instance.assets.open("extraData/科幻.json").readBytes().toString(Charsets.UTF_8),
            LocalTypeBean::class.java
        ).map { it.name }
        waitFor { books(fragment).isNotEmpty() }
        // Compared sorted, since only the set of names must match the asset, not their order.
        assertEquals(local.sorted(), books(fragment).map { it.name }.sorted())
    }

    @Test
    fun aListedBookTappedOffersItsSearchInTheBottomSheet() {
        useServer(site.baseUrl)
        val fragment = show()
        // Waits for the first catalogue page before tapping its first book.
        waitFor { books(fragment).size == 20 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rf_rv_search_books)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap opens a FindDialog sheet, and the first child of ll_find_books is the entry that
        // starts a search.
        val sheet = ShadowDialog.getLatestDialog() as FindDialog
        sheet.findViewById<LinearLayout>(R.id.ll_find_books)!!.getChildAt(0).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        // The key is the tapped book's name, the first book of the catalogue page.
        assertEquals("星海书01", started.getStringExtra(ConstKey.KEY_SEARCH_KEYS))
        assertTrue(started.getBooleanExtra(ConstKey.KEY_SEARCH_KEYS_COMPLETE, false))
        assertEquals(AdStarter.sourceJingPin, started.getStringExtra(ConstKey.KEY_SOURCE))
    }
}
