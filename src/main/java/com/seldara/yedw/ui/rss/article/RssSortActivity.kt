/*
 * Shows one rss source's articles. RssSortViewModel reads the source named by the intent's url,
 * and its title reaches the title bar through titleLiveData. upFragment puts an
 * RssArticlesFragment for that source into fragment_container, and the menu opens
 * RssSourceEditActivity for the source.
 */
package com.seldara.yedw.ui.rss.article

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.rss.article.UpdateSortCallback
import app.ui.listeners.ValueChangeObserver
import app.webview.callbacks.CallbackDispatcher
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityRssSortBinding
import com.seldara.yedw.ui.rss.source.edit.RssSourceEditActivity
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** The articles of one rss source (opened with its "url"); the menu edits the source. */
class RssSortActivity : BaseActivity<ActivityRssSortBinding>() {

    override val binding by viewBinding(ActivityRssSortBinding::inflate)

    @JvmField
    val viewModelLazy = viewModels<RssSortViewModel>()

    private val editSourceResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CallbackDispatcher(this, 6).onActivityResult(it)
        }

    override fun initData() {
        val viewModel = viewModelLazy.value
        viewModel.titleLiveData.observe(this, ValueChangeObserver(this, 1))
        binding.titleBar.inflateMenu(R.menu.rss_sort)
        // No item id is checked, so every menu item opens the editor. The sourceUrl extra key is
        // the one RssSourceEditActivity reads.
        binding.titleBar.setOnMenuItemClickListener {
            editSourceResult.launch(
                Intent(this, RssSourceEditActivity::class.java)
                    .putExtra("sourceUrl", viewModel.rssSource?.sourceUrl)
            )
            true
        }
        viewModel.initData(intent, UpdateSortCallback(this))
    }

    /** Shows the articles of the source read last. */
    fun upFragment() {
        // Returns without change while the source is unloaded or was not found. Each call replaces
        // the fragment, so the articles load again. commitAllowingStateLoss lets this run after
        // the state is saved, at the risk that the change is lost.
        val url = viewModelLazy.value.rssSource?.sourceUrl ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RssArticlesFragment.newInstance(url))
            .commitAllowingStateLoss()
    }
}
