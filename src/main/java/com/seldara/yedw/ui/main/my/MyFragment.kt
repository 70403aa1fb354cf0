/*
 * Builds a settings-style screen from the fragment_my_config layout, wires a click handler on each
 * row, and fills in reading statistics. The binding delegate binds the fragment's current root
 * view, so binding is usable only while the view exists. refreshStats writes every counter: read
 * time from AppPrefs, the bookmark count from the view model's callback, and the read-record count
 * from a database query run on the IO dispatcher. It runs from initData and again on every
 * onResume.
 */
package com.seldara.yedw.ui.main.my

import android.view.View
import androidx.fragment.app.viewModels
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners.StopSearchClickListener
import app.about.ui.ActionClickListener as AboutActionClickListener
import app.ui.click.SearchGroupClickListener
import app.ui.listeners3.ActionClickListener
import app.listeners2.MenuClickListener
import app.util3.AppPrefs
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.about.AboutActivity
import com.seldara.yedw.ui.about.DisclaimerActivity
import com.seldara.yedw.ui.config.DrainageActivity
import com.seldara.yedw.ui.config.HelpActivity
import com.seldara.yedw.ui.replace.ReplaceRuleActivity
import com.seldara.yedw.ui.rss.source.manage.RssSourceActivity
import com.seldara.yedw.utils.startActivity
import com.seldara.yedw.ui.book.bookmark.AllBookmarkViewModel
import com.dongnan.novel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.ConfigStore

class MyFragment : BaseFragment(R.layout.fragment_my_config) {
 /**
  * BindingFactory calls requireView(), which throws if the fragment has no view yet.
  */
 val binding by ConfigStore.viewBinding(this, BindingFactory())
    val viewModel by viewModels<AllBookmarkViewModel>()

    override fun onFragmentCreated(view: View) {}

    override fun initListeners() {
        binding.llBookMark.setOnClickListener(MenuClickListener(this, 13))
        binding.llBookSource.setOnClickListener(ClickDispatcher(this, 16))
        binding.llBackUp.setOnClickListener(ClickDispatcher2(this, 17))
        binding.llSetting.setOnClickListener(StopSearchClickListener(this, 15))
        binding.llCheckUpdate.setOnClickListener(ActionClickListener(2))
        binding.llHistory.setOnClickListener(SearchGroupClickListener(this, 15))
        binding.llClearCache.setOnClickListener(AboutActionClickListener(this, 17))
        // Each lambda row calls requireContext(), which throws if the fragment is detached when
        // the click arrives.
        binding.llReplaceRule.setOnClickListener { requireContext().startActivity<ReplaceRuleActivity>() }
        binding.llRssSource.setOnClickListener { requireContext().startActivity<RssSourceActivity>() }
        binding.llNotice.setOnClickListener { requireContext().startActivity<DrainageActivity>() }
        binding.llHelp.setOnClickListener { requireContext().startActivity<HelpActivity>() }
        binding.llDisclaimer.setOnClickListener { requireContext().startActivity<DisclaimerActivity>() }
        binding.llAbout.setOnClickListener { requireContext().startActivity<AboutActivity>() }
    }

    override fun initData() {
        refreshStats()
    }

    fun refreshStats() {
        // Read time is stored in milliseconds: shown as whole hours and whole minutes
        binding.tvAllTime.text = ""+((AppPrefs.getReadRealTime(requireContext())))/3600000
         binding.tvTodayTime.text = ((AppPrefs.getReadRealTime(requireContext())/60000).toString())

        // The count arrives through a callback, so this label may update after the time labels.
        viewModel.fetchBookmarks { bookmarks ->
            if (bookmarks.isEmpty()) {
                binding.tvAllBookmark.text = "0"
            } else {
                binding.tvAllBookmark.text = bookmarks.size.toString()
            }
        }

        launch {
            // The DAO read runs off the main thread, and the result comes back to the launching
            // context before the label is set.
            val records = withContext(Dispatchers.IO) {
                appDb.readRecordDao.all.sortedByDescending { it.readTime }
            }

            if (records.isEmpty()) {
                binding.tvAllRecord.text = "0"
            } else {
                binding.tvAllRecord.text = records.size.toString()
            }
        }
    }

    /**
     * Counts are refreshed here so they show changes made in screens opened from this one.
     */
    override fun onResume() {
        super.onResume()
        refreshStats()
    }
}
