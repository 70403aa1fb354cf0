package com.seldara.yedw.ui.main

import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment
import com.seldara.yedw.ui.main.jingxuan.JingXuanFragment
import com.seldara.yedw.ui.main.my.MyFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelLazy
import app.about.ui.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners2.MenuClickListener
import app.ui.click.MultiClickListener
import app.ui.dialog.TipDialog
import app.util3.PreferenceHelper
import app.util3.toastOnUi
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.databinding.ActivityMainBinding
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The main window: bookshelf, featured and my tabs over one pager, and the bookshelf's edit bar,
 * which replaces the tabs while the shelf is in manage mode (event main_show).
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val binding: ActivityMainBinding by lazy {
        ActivityMainBindingInflater(this, false).invoke() as ActivityMainBinding
    }

    val mViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /** Books the shelf has queued for download; the shelf keeps it in step with its adapter. */
    val downloadingBookUrls = HashSet<String>()

    /** The shelf's selected book count, from SELECT_SIZE. */
    @JvmField
    var selectedCount = 0

    /** Set by the tabs when an insert ad is due; no ad SDK is in this build, so none loads. */
    var showInsertAd = false
    var openInsertAd by ::showInsertAd
    var showTuiJianAd = false

    /** The window's relaunched task (v0_2 kind 5): while enabled, each run cancels [job] and starts it anew. */
    @JvmField
    var jobEnabled = false
    @JvmField
    var job: Job? = null

    /** Preference: true until the first source list has been seen (then flagged sources are removed). */
    val cleanupPrefKey = "cleanup_source_first"

    private val tabIcons get() = with(binding.mainContent) { arrayOf(ivBookshelf, ivJingxuan, ivBookSetting) }
    private val tabTexts get() = with(binding.mainContent) { arrayOf(tvBookshelfMain, tvJingxuan, tvBookSetting) }

    override fun initView() {
        binding.mainContent.tabVpMain.offscreenPageLimit = 2
        binding.mainContent.tabVpMain.adapter = TabAdapter(supportFragmentManager)
        switchTab(DEFAULT_TAB)
    }

    override fun initData() {
        checkUpdate()
        // 自动刷新: the shelf's web books read their tables of contents again.
        if (PreferenceHelper.getPrefBoolean(this, "auto_refresh", true)) mViewModel.refreshBookshelf()
        launch {
            appDb.bookSourceDao.flowAll()
                .catch(EmptySourceErrorHandler(this@MainActivity))
                .collect(CleanupSourceCollector(this@MainActivity))
        }
    }

    override fun initListeners() {
        with(binding.mainContent) {
            llBookshelf.setOnClickListener(MenuClickListener(this@MainActivity, 11))
            llJingxuan.setOnClickListener(ClickDispatcher(this@MainActivity, 14))
            llBookSetting.setOnClickListener(ClickDispatcher2(this@MainActivity, 15))
            llRemoveAllMain.setOnClickListener(MultiClickListener(this@MainActivity, 13))
            llDownloadAllMain.setOnClickListener {
                if (selectedCount == 0) {
                    toastOnUi("请先选择要缓存的书籍")
                } else {
                    LiveEventBus.get<Boolean>("MAIN_DOWNLOAD_ALL").post(true)
                }
            }
            llStopDownloadAllMain.setOnClickListener(ActionClickListener(this@MainActivity, 13))
            llRemoveCancel.setOnClickListener { LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true) }
            llDownloadCancel.setOnClickListener { LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true) }
        }
    }

    override fun observeEvents() {
        // first: the edit bar replaces the tabs; second: its download row instead of the remove row
        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").observe(this) { (show, download) ->
            with(binding.mainContent) {
                if (show) {
                    llEditMain.visible()
                    llBottom.gone()
                    if (download) {
                        llDownload.visible()
                        llRemove.gone()
                    } else {
                        llRemove.visible()
                        llDownload.gone()
                    }
                } else {
                    llEditMain.gone()
                    llBottom.visible()
                }
            }
        }
        LiveEventBus.get<Int>("SELECT_SIZE").observe(this) { selectedCount = it }
    }

    /** Styles the tab bar for [index] and shows that page. */
    fun switchTab(index: Int) {
        tabIcons.forEachIndexed { i, icon ->
            icon.setImageResource(if (i == index) R.drawable.oval_main else R.drawable.oval_cacaca)
        }
        tabTexts.forEachIndexed { i, text ->
            text.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.md_red_600 else R.color.text_title))
        }
        binding.mainContent.tabVpMain.currentItem = index
    }

    fun showConfirmDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) {
        val dialog = TipDialog(this, message, confirmText, cancelText)
        dialog.listener = listener
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In manage mode back asks to leave it rather than closing the window.
        if (binding.mainContent.llEditMain.visibility == android.view.View.VISIBLE) {
            showConfirmDialog("是否退出书架管理？", "确定", "取消", CancelManageDialogListener())
        } else {
            super.onBackPressed()
        }
    }

    /** Posts [value] on [event] when the dialog is confirmed. */
    class PostOnConfirm(val event: String, val value: Boolean) : TipDialog.TipActionListener {
        override fun onConfirm(dialog: TipDialog) {
            LiveEventBus.get<Boolean>(event).post(value)
            dialog.dismiss()
        }

        override fun onCancel(dialog: TipDialog) {
            dialog.dismiss()
        }
    }

    private inner class TabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 3

        override fun getItem(position: Int): Fragment = tabFragment(position)
    }

    /** 0 bookshelf (BooksFragment), 1 featured (JingXuanFragment), 2 my (MyFragment). */
    private fun tabFragment(position: Int): Fragment = when (position) {
        0 -> BooksFragment()
        1 -> JingXuanFragment()
        else -> MyFragment()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_TAB = DEFAULT_VALUE

        @JvmStatic
        fun hideBookSourceProgress(activity: MainActivity) {
            activity.binding.llImport.gone()
        }
    }
}
