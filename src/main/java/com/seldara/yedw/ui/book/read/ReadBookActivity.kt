/*
 * Runs the book reader screen. It ties the ReadView page view, the read and search menus, the
 * dialogs and the adapters to the shared AppConfig state and to viewModel, and it answers their
 * callbacks itself. Bus events arrive through observeLiveBus and become view refreshes or
 * view-model calls; they cover config changes, time and battery ticks, read-aloud progress,
 * source-change requests and ad triggers. Navigation goes out through activity-result launchers,
 * whose results reopen chapters, switch books or reload content. onResume starts the time/battery
 * receiver, a per-second reading timer and the screen timer, and onPause stops them and saves
 * progress; AppConfig.callBack points here from onActivityCreated until onDestroy.
 */
package com.seldara.yedw.ui.book.read

import a3.PageDirection
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.seldara.yedw.model.AppConfig
import b2.ReadAloud
import b3.PageFactory
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.data.event.PageHeightEvent
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.receiver.TimeBatteryReceiver
import com.seldara.yedw.service.BaseReadAloudService
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import com.seldara.yedw.ui.book.changesource.ChangeBookSourceDialog
import com.seldara.yedw.ui.book.changesource.ChangeChapterSourceDialog
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivityResult
import com.seldara.yedw.ui.book.info.BookInfoActivity
import com.seldara.yedw.ui.book.info.BookInfoActivityResult
import com.seldara.yedw.ui.book.read.config.AutoReadDialog
import com.seldara.yedw.ui.book.read.config.ReadAloudDialog
import com.seldara.yedw.ui.book.read.config.ReadLightDialog
import com.seldara.yedw.ui.book.read.config.ReadProgressDialog
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.book.read.config.TocRegexDialog
import com.seldara.yedw.ui.book.read.page.ContentTextView
import com.seldara.yedw.ui.book.read.page.ReadView
import com.seldara.yedw.ui.book.read.page.entities.TextLine
import com.seldara.yedw.ui.book.searchContent.SearchContentActivity
import app.callback.SwitchCallback
import com.seldara.yedw.ui.book.toc.BookmarkAdapter
import com.seldara.yedw.ui.book.toc.ChapterListAdapter
import com.seldara.yedw.ui.book.toc.TocActivityResult
import com.seldara.yedw.ui.config.MoreSettingActivity
import com.seldara.yedw.ui.config.SmsActivity
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity
import com.seldara.yedw.utils.StartActivityContract
import com.seldara.yedw.utils.invisible
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.observeEventSticky
import com.seldara.yedw.utils.visible
import com.seldara.yedw.utils.visibleOrInvisible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.umeng.analytics.MobclickAgent
import d3.SearchResult
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import core.ActivityTracker as ActivityHelp
import app.util3.SignatureVerifier as SignChecker
import app.util3.getPrefBoolean
import app.util3.getPrefString
import app.util3.AppPrefs
import app.util3.navigationBarGravity
import app.util3.navigationBarHeight
import app.util3.onAdVideoComplete
import app.util3.runOnUI
import app.util3.showDialogFragment
import app.util3.toastOnUi
import app.util3.toastResOnUi
import app.ui.dialog.ChapterJumpDialog
import app.ui.dialog.TipDialog
import v1.BookSync
import v1.ReadRecorder
import app.ui.menu.InterstitialAdListener
import app.ui.menu.NativeAdListener
import theme.accentColor
import log.Logger

/**
 * Implements the callbacks of the page view, menus, dialogs and adapters itself, so each of those
 * components calls back into this activity; most callbacks read or write AppConfig and pass the
 * work to viewModel.
 */
class ReadBookActivity : FullBaseReadBookActivity(),
        View.OnTouchListener,
        ReadView.ReadViewCallback,
        TextActionMenu.TextActionCallback,
        ContentTextView.ContentCallback,
        ReadMenu.CallBack,
        SearchMenu.SearchCallback,
        ChangeBookSourceDialog.ChangeSourceCallback,
        ChangeChapterSourceDialog.ChangeChapterCallback,
        AppConfig.ConfigCallback,
        AutoReadDialog.AutoReadCallback,
        TocRegexDialog.TocRegexCallback,
        ColorPickerDialogListener,
        BookmarkAdapter.BookmarkAdapterListener,
        BookmarkDialog.BookmarkDialogListener,
        ChapterListAdapter.Callback {

    /**
     * Options menu kept by onPrepareOptionsMenu; upMenu does nothing while it or AppConfig.book is
     * null.
     */
    var menu: Menu? = null
    /**
     * Screen-on timer coroutine; screenOffTimerStart cancels it before starting a new one, and
     * toggleAutoPage cancels it so auto paging keeps the screen on.
     */
    private var screenOffJob: Job? = null
    /**
     * Auto page loop started by toggleAutoPage and cancelled by autoPageStop.
     */
    private var autoPageJob: Job? = null
    /**
     * Latest menu refresh started by pageChanged; each page change cancels the one before, so
     * quick page flips run upMenu once, for the last page.
     */
    private var pageChangedJob: Job? = null
    /**
     * Value returned by curPageIndex; upContent and pageChanged reset it to 0.
     */
    private var pageIndex = 0
    /**
     * Whether the auto page loop is active; showActionMenu, isAutoPage and the back-key release
     * read it.
     */
    private var autoPageRunning = false
    /**
     * Whether the search result bar shows: set when content search returns OK and cleared by
     * exitSearchMenu. It decides which menu showActionMenu opens and whether back closes the bar.
     */
    private var searchMenuShown = false
    /**
     * Screen-on time in milliseconds from the keep_light preference. A negative value keeps the
     * screen on without limit; zero, or a value no longer than the system timeout, leaves the
     * system timeout in charge.
     */
    private var keepLightDuration = 0L
    /**
     * Time and battery receiver, registered in onResume and unregistered in onPause; setting it to
     * null after unregistering keeps a second onPause from unregistering twice.
     */
    private var timeBatteryReceiver: TimeBatteryReceiver? = null
    /**
     * True while an automatic source change started here is running; onAutoChangeSourceFinish
     * clears it so the next AUTO_CHANGE_SOURCE event may try again.
     */
    private var sourceChanging = false
    /**
     * Count of automatic source change attempts; after 3 the handler only shows a toast, and
     * onActivityCreated resets it to 0.
     */
    private var sourceChangeCount = 0
    /**
     * Holds the time onResume ran; onPause turns it into the elapsed reading time in milliseconds
     * that it adds to read_real_time.
     */
    private var readStartTime = 0L
    /**
     * Per-second reading timer, created anew in each onResume and cancelled in onPause.
     */
    private var readTimer: Timer? = null
    /**
     * Interstitial built by the LOAD_PAGE_AD handler; showInterstitialAd shows it only when it
     * reports itself valid.
     */
    var interstitialAd: UnifiedInterstitialAD? = null
    /**
     * Cleared before each native ad load in SHOW_PAGE_AD; onVideoCached attaches the ad view only
     * while it is true.
     */
    var nativeAdLoaded = false
    /** True while a search hit is being selected (isSelectingSearchResult). */
    var tocChanged = false

    /** Set by the content search's result before its hit is selected; the selection reads it. */
    @JvmField
    var getSelectedText = false
    /**
     * Read-only view of getSelectedText.
     */
    val pendingTocChanged: Boolean get() = getSelectedText

    /**
     * The activity is its own scope, so every launch in this class runs in that one scope.
     */
    override fun getScope(): CoroutineScope = this

    /**
     * The table of contents returns a pair of chapter index and position in the chapter; a null
     * result changes nothing.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        if (it != null) {
            val (index, chapterPos) = it
            viewModel.openChapter(index, chapterPos)
        }
    }

    /**
     * A chosen SearchBook switches the book through changeToSearchBook; null leaves the book as it
     * is.
     */
    private val changeSourceLauncher = registerForActivityResult(ChangeSourceActivityResult()) {
        if (it != null) {
            changeToSearchBook(it)
        }
    }

    /**
     * A book info result only marks this reader's own result as RESULT_OK for its caller.
     */
    private val bookInfoLauncher = registerForActivityResult(BookInfoActivityResult()) {
        if (it != null) {
            setResult(RESULT_OK)
        }
    }

    /**
     * Built on first use and dismissed on touch down, on selection cancel, when the cursors hide,
     * and in onDestroy.
     */
    private val textActionMenu: TextActionMenu by lazy { TextActionMenu(this, this) }

    /**
     * When settings return OK, upConfig is posted with true, and the upConfig observer answers
     * that by reloading the content, not only laying it out again.
     */
    val settingLauncher = registerForActivityResult(StartActivityContract(MoreSettingActivity::class.java)) {
        if (it.resultCode == RESULT_OK) {
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * After a replace rule is saved, reloads the current book's content so the rule applies.
     */
    private val replaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            AppConfig.book?.let { book -> viewModel.refreshContent(book) }
        }
    }

    /**
     * On OK the search bar is shown and searchMenuShown set before the result goes to
     * SwitchCallback, so back and the menu tap then act on the search bar.
     */
    private val searchContentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            searchMenuShown = true
            binding.searchMenu.visible()
            SwitchCallback(this, 4).onActivityResult(it)
        }
    }

    /**
     * Native ad request made by SHOW_PAGE_AD for short pages.
     */
    var nativeExpressAd: NativeExpressAD? = null

    /**
     * Ad view attached to adContainer by onVideoCached and destroyed in onDestroy; it is not
     * assigned in this class.
     */
    var nativeExpressAdView: NativeExpressADView? = null

    /**
     * Only completion and caching do work here; the other video callbacks are empty.
     */
    val adMediaListener: NativeExpressMediaListener = object : NativeExpressMediaListener {
        override fun onVideoInit(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoLoading(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoReady(nativeExpressADView: NativeExpressADView, l: Long) {}

        override fun onVideoStart(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoPause(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoComplete(nativeExpressADView: NativeExpressADView) {
            onAdVideoComplete()
        }

        override fun onVideoError(nativeExpressADView: NativeExpressADView, adError: AdError) {}

        override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoPageClose(nativeExpressADView: NativeExpressADView) {}

        override fun onVideoCached(adView: NativeExpressADView) {
            // The view goes in only once a load has been flagged and the view exists; old children
            // are removed first so the container holds a single ad.
            if (nativeAdLoaded && nativeExpressAdView != null) {
                if (binding.adContainer.childCount > 0) {
                    binding.adContainer.removeAllViews()
                }
                binding.adContainer.addView(nativeExpressAdView)
                // render runs only while adAllowed is true, which it is at first; after that,
                // cached videos are attached without render unless adAllowed is set again.
                if (adAllowed){
                    nativeExpressAdView!!.render()
                    adAllowed = false
                }
            }
        }
    }

    /**
     * Passes the multi-window state and whether the read menu is hidden, so the system bars follow
     * the menu; focus change, resume and pause call this again.
     */
    override fun upSystemUi() {
        val uiVisibility = isInMultiWindow
        upSystemUiVisibility(uiVisibility, binding.readMenu.visibility != View.VISIBLE)
        upNavigationBarColor()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cursorLeft.setColorFilter(accentColor)
        binding.cursorRight.setColorFilter(accentColor)
        binding.cursorLeft.setOnTouchListener(this)
        binding.cursorRight.setOnTouchListener(this)
        // Applies the selectText preference (default on) once at start; the same setter then
        // follows selectText bus events.
        ReadSelectableSetter(binding)(getPrefBoolean("selectText", true))
        upScreenTimeOut()
        // Registers this activity as AppConfig's callback; onDestroy clears it.
        AppConfig.callBack = this
        // Each new reader instance starts with a fresh allowance of automatic source changes.
        sourceChangeCount = 0
        sourceChanging = false
    }

    override fun observeViewModel() {
        // Each book change refreshes the bookshelf button.
        viewModel.bookData.observe(this) { upInBookshelf() }
        // 签名校验失败时跳转
        if (getSharedPreferences("app", MODE_PRIVATE).getBoolean("sms_open", false)
            && !SignChecker(
                this,
                getSharedPreferences("system_config", MODE_PRIVATE)
                    .getString("sign", "07:9C:75:CF:72:7B:CC:06:4C:8F:1D:51:23:93:91:21:FD:17:E1:BB")
            ).matchesSignature()
        ) {
            // Starts only when sms_open in the app preferences is on and SignChecker reports no
            // match. SignChecker is given the sign value from system_config, or the built-in
            // default. No finish call follows, so this activity stays behind it.
            startActivity(Intent(this, SmsActivity::class.java))
        }
    }

    override fun isScroll(): Boolean = binding.readView.isScroll

    fun showInterstitialAd() {
        // With no interstitial loaded, or an invalid one, a page-ad trigger does nothing.
        if (interstitialAd != null && interstitialAd!!.isValid) {
            interstitialAd!!.show()
        }
    }

    override fun onMenuShow() {
    }

    override fun startReadAloudFromIntent() {
        // Removing the extra keeps a later call on the same intent from starting read aloud again.
        if (intent.getBooleanExtra("readAloud", false)) {
            intent.removeExtra("readAloud")
            AppConfig.readAloud()
        }
    }

    /**
     * Source URLs reported as failing, passed to autoChangeSource so they are skipped. Each
     * AUTO_CHANGE_SOURCE event appends the current source, even a repeat, and the list lasts as
     * long as the activity.
     */
    private val excludedSources = arrayListOf<String>()

    override fun observeLiveBus() {
        // Success and failure of a source change both clear tocChanged and refresh the book view.
        observeEvent<String>("sourceChanged") {
            tocChanged = false
            binding.readMenu.upBookView()
        }
        observeEvent<String>("SOURCE_CHANGED_FAIL") {
            tocChanged = false
            binding.readMenu.upBookView()
        }
        observeEvent<String>("timeChanged") {
            binding.readView.upTime()
        }
        // Battery updates go to UpdatePageIndexLambda with the binding.
        observeEvent<Int>("batteryChanged", observer = UpdatePageIndexLambda(binding))
        // Opens the posted chapter at AppConfig's current chapter position, then redraws.
        observeEvent<BookChapter>("openChapter") { chapter ->
            viewModel.openChapter(
                chapter.index,
                AppConfig.durChapterPos
            )
            binding.readView.upContent()
        }
        observeEvent<Boolean>("AUTO_CHANGE_SOURCE") {
            ///换源
            AppConfig.bookSource?.bookSourceUrl?.let { bookSourceUrl ->
                excludedSources.add(bookSourceUrl)
                // A change starts only when none is running and fewer than 3 were tried. The first
                // three events with no change in flight each start one and count up; events during
                // a change are ignored; from the fourth on, a toast asks the user to switch
                // manually. With no current source URL the event is ignored; with no current book
                // nothing starts and nothing is counted.
                if (!sourceChanging && sourceChangeCount < 3) {
                    val curBook = viewModel.bookData.value
                    if (curBook != null) {
                        viewModel.autoChangeSource(curBook.name, curBook.author, excludedSources)
                        sourceChanging = true
                        sourceChangeCount++
                    }
                } else if (sourceChangeCount >= 3) {
                    runOnUI {
                        Toast.makeText(this, "切换书源失败，请尝试手动切换", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // true toggles read aloud as the read aloud button does; false calls AppConfig.readAloud
        // with the inverse of the pause flag.
        observeEvent<Boolean>("mediaButton") {
            if (it) {
                onClickReadAloud()
            } else {
                AppConfig.readAloud(!BaseReadAloudService.pause)
            }
        }
        // Restyles the view on every post. true reloads the chapter content through AppConfig;
        // false only lays out the present content again. Both keep the page offset.
        observeEvent<Boolean>("upConfig") {
            upSystemUi()
            binding.readView.upBg()
            binding.readView.upStyle()
            binding.readView.upBgAlpha()
            if (it) {
                AppConfig.loadContent(resetPageOffset = false)
            } else {
                binding.readView.upContent(resetPageOffset = false)
            }
        }
        observeEvent<Int>("aloud_state") {
            binding.readMenu.upAloudState(it)
        }
        // Sticky, so a start posted before this observer attached is still delivered.
        observeEventSticky<Int>("ttsStart") { chapterStart ->
            launch(IO) {
                // Turns the chapter-wide start into a start within the current page by subtracting
                // what getReadLength returns for that page, e.g. 1500 - 1200 = 300. It then
                // highlights from there and redraws. With no current chapter nothing happens.
                AppConfig.curTextChapter?.let { textChapter ->
                    val durPageIndex = AppConfig.durPageIndex
                    textChapter.getPage(durPageIndex)
                        ?.upPageAloudSpan(chapterStart - textChapter.getReadLength(durPageIndex))
                    upContent()
                }
            }
        }
        observeEvent<Boolean>("keep_light") {
            upScreenTimeOut()
        }
        observeEvent<Boolean>("selectText", observer = ReadSelectableSetter(binding))
        observeEvent<String>("showBrightnessView") {
        }
        observeEvent<PageHeightEvent>("PAGE_HEIGHT") {
        }
        observeEvent<Int>("LOAD_PAGE_AD") {
            // Both open_ad and open_insert_page_ad in ad_config must be on; the SHOW_PAGE_AD
            // handler checks the same pair.
            if (getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_ad", false)
                && getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_insert_page_ad", false)) {
                intSet = object : HashSet<Int>() {
                    init {
                        add(1)
                        add(2)
                    }
                }
                Logger.debug("fetchInsertADSMO: ")
                intSet.remove(1)
                // The previous interstitial is closed and destroyed before a new one is built, so
                // only one is held.
                if (interstitialAd != null){
                    interstitialAd!!.close()
                    interstitialAd!!.destroy()
                }
                // A new InterstitialAdListener bound to this activity serves as the ad listener,
                // and another as the media listener.
                interstitialAd = UnifiedInterstitialAD(this, "YOUR_INTERSTITIAL_POS_ID", InterstitialAdListener(this))
                interstitialAd!!.setNegativeFeedbackListener { }
                interstitialAd!!.setMediaListener(InterstitialAdListener(this))
                interstitialAd!!.loadAD()
            }
        }
        observeEvent<Int>("SHOW_PAGE_AD") {
            if (getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_ad", false)
                && getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_insert_page_ad", false)) {
                // A page with fewer than 8 text lines loads a native ad; a fuller page shows the
                // interstitial, if one is loaded and valid. E.g. a last page of 5 lines loads a
                // native ad, while a page of 20 lines shows the interstitial.
                if (pageFactory().curPage.textLines.size < 8){
                    nativeAdLoaded = false
                    nativeExpressAd = NativeExpressAD(
                        this,
                        ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_NATIVE_POS_ID",
                        NativeAdListener(this)
                    )
                    nativeExpressAd!!.setVideoOption(
                        VideoOption.Builder()
                            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                            .setAutoPlayMuted(true) // 自动播放时为静音
                            .build()
                    )
                    // Requests one ad; adMediaListener.onVideoCached attaches its view to
                    // adContainer.
                    nativeExpressAd!!.loadAD(1)
                } else {
                    showInterstitialAd()
                }
            }
        }
        observeEvent<Int>("CLOSE_PAGE_AD") {
            // Empties and then hides the ad container, each step only when needed.
            if (binding.adContainer.childCount > 0) {
                binding.adContainer.removeAllViews()
            }
            if (binding.adContainer.visibility == View.VISIBLE) {
                binding.adContainer.visibility = View.GONE
            }
        }
    }

    /**
     * keep_light is read as whole seconds: "60" gives 60000 ms, "-1" gives -1000 (keep on) and no
     * value gives 0. The screen timer then restarts with the new value.
     */
    fun upScreenTimeOut() {
        this.keepLightDuration = (getPrefString(
                "keep_light"
        )?.toInt() ?: 0) * 1000L
        screenOffTimerStart()
    }

    /**
     * Every call cancels the old timer first. Keeping 60000 ms against a system timeout of 30000
     * ms keeps the screen on for 60 seconds and then hands back to the system; 0 or 30000 against
     * 30000 hands back at once. If reading the system timeout fails it counts as 0, so any
     * positive keep time applies in full.
     */
    override fun screenOffTimerStart() {
        screenOffJob?.cancel()
        screenOffJob = launch {
            val screenTimeOut = keepLightDuration
            if (screenTimeOut < 0) {
                keepScreenOn(true)
                return@launch
            }
            val sysScreenOffTime = runCatching {
                Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
            }.onFailure {
                Logger.error(it)
            }.getOrDefault(0)
            if (screenTimeOut - sysScreenOffTime <= 0) {
                keepScreenOn(false)
            } else {
                keepScreenOn(true)
                delay(keepLightDuration)
                keepScreenOn(false)
            }
        }
    }

    /**
     * The first match wins: running read aloud opens its dialog, then running auto paging opens
     * its dialog, then the search bar slides in, else the read menu.
     */
    override fun showActionMenu() {
        when {
            BaseReadAloudService.isRun -> {
                val dialog = ReadAloudDialog::class.java.newInstance()
                dialog.arguments = Bundle()
                dialog.show(supportFragmentManager, ReadAloudDialog::class.simpleName)
            }
            autoPageRunning -> {
                val dialog = AutoReadDialog::class.java.newInstance()
                dialog.arguments = Bundle()
                dialog.show(supportFragmentManager, AutoReadDialog::class.simpleName)
            }
            searchMenuShown -> binding.searchMenu.runMenuIn()
            else -> binding.readMenu.runMenuIn()
        }
    }

    override fun upPageAnim() {
        launch {
            binding.readView.upPageAnim()
        }
    }

    override fun openExtraMenu() {
        showExtraMenu()
    }

    /**
     * The read menu slides out first, and the jump dialog opens once it is gone.
     */
    override fun openChapterJump() {
        binding.readMenu.runMenuOut {
            AppConfig.book?.let { book ->
                val s1 = (book.durChapterIndex + 1).toString()
                // The dialog shows 1-based numbers: at index 4 of 120 chapters it shows 5 and 120.
                val s2 = book.totalChapterNum.toString()
                val dialog = ChapterJumpDialog(this, s1, s2)
                // Returning true for back consumes the key, so back does not close the jump
                // dialog.
                dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
                dialog.onConfirm = { chapterNum ->
                    if (chapterNum - 1 != book.durChapterIndex) {
                        // Entered numbers are 1-based: at index 4, entering 5 opens nothing and
                        // entering 8 opens index 7.
                        viewModel.openChapter(chapterNum - 1)
                    }
                }
                val window = dialog.window
                window!!.setDimAmount(0.3f)
                dialog.show()
            }
        }
    }

    /**
     * An explicit word wins; with null, the search runs again with the view model's last query.
     */
    override fun openSearchActivity(searchWord: String?) {
        AppConfig.book?.let {
            val intent = Intent(this, SearchContentActivity::class.java)
            intent.putExtra("bookUrl", it.bookUrl)
            intent.putExtra("searchWord", searchWord ?: viewModel.searchContentQuery)
            searchContentLauncher.launch(intent)
        }
    }

    override fun showReadProgress() {
        // Sends an analytics event, then opens the progress dialog only when a book is loaded.
        MobclickAgent.onEvent(App.instance!!, "NIGHT_ADVANCE_READ")
        AppConfig.book?.let { book ->
            book.durChapterIndex
            book.durChapterPos
            val dialog = ReadProgressDialog::class.java.newInstance()
            dialog.arguments = Bundle()
            dialog.show(supportFragmentManager, ReadProgressDialog::class.simpleName)
        }
    }

    override fun openMenuDialog() {
        showMenuDialog()
    }

    override fun changeSource() {
        AppConfig.book?.let {
            // The source change screen searches by the book's name and author.
            changeSourceLauncher.launch(Pair(it.name, it.author))
        }
    }

    /**
     * Acts only with a book and a laid-out current page. The bookmark gets the current chapter
     * index and position plus the page's title and trimmed text, and goes to BookmarkDialog with
     * editPos -1 instead of being saved here.
     */
    override fun addBookmark() {
        MobclickAgent.onEvent(App.instance!!, "ADD_BOOKMARK_READ")
        val book = AppConfig.book
        val page = AppConfig.curTextChapter?.getPage(AppConfig.durPageIndex)
        if (book != null && page != null) {
            val bookmark = book.createBookMark()
            bookmark.chapterIndex = AppConfig.durChapterIndex
            bookmark.chapterPos = AppConfig.durChapterPos
            bookmark.chapterName = page.title
            bookmark.bookText = page.text.trim()
            val dialog = BookmarkDialog()
            val bundle = Bundle()
            bundle.putInt("editPos", -1)
            bundle.putParcelable("bookmark", bookmark)
            dialog.arguments = bundle
            showDialogFragment(dialog)
        }
    }

    override fun openChapterList() {
        AppConfig.book?.let {
            tocLauncher.launch(it.bookUrl)
        }
    }

    override fun curPageIndex(): Int {
        return pageIndex
    }

    /**
     * The regex is stored in the book's tocUrl, and the chapter list is then loaded again with it.
     */
    override fun onTocRegexDialogResult(tocRegex: String) {
        AppConfig.book?.let {
            it.tocUrl = tocRegex
            AppConfig.upMsg(getString(NPFog.d(2131887294)))
            viewModel.loadChapterList(it)
        }
    }

    /**
     * Puts the right handle's top-left corner at the selection end point.
     */
    override fun upSelectedEnd(x: Float, y: Float) {
        binding.cursorRight.let {
            it.x = x
            it.y = y
            it.visibleOrInvisible(true)
        }
    }

    /**
     * The left handle is shifted left by its width so its right edge meets the selection start;
     * the text menu anchor takes the start x and the line top.
     */
    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.cursorLeft.let {
            it.x = x - it.width
            it.y = y
            it.visibleOrInvisible(true)
        }
        binding.textMenuPosition.x = x
        binding.textMenuPosition.y = top
    }

    /**
     * Hides both handles and the action menu; the page selection itself is not cleared here,
     * unlike cancelSelect.
     */
    override fun hideSelectCursors() {
        binding.cursorLeft.invisible()
        binding.cursorRight.invisible()
        textActionMenu.dismiss()
    }

    override fun showReadStyle() {
        MobclickAgent.onEvent(App.instance!!, "SETTINGS_READ")
        val dialog = ReadSettingDialog::class.java.newInstance()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, ReadSettingDialog::class.simpleName)
    }

    override fun openReadLight() {
        MobclickAgent.onEvent(App.instance!!, "MENU_LIGHT")
        val dialog = ReadLightDialog::class.java.newInstance()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, ReadLightDialog::class.simpleName)
    }

    /**
     * Stops auto paging first. Then it starts read aloud if its service is not running, resumes it
     * if paused, and pauses it otherwise.
     */
    override fun onClickReadAloud() {
        autoPageStop()
        if (!BaseReadAloudService.isRun) {
            ReadAloud.upReadAloudClass()
            AppConfig.readAloud()
        } else if (BaseReadAloudService.pause) {
            ReadAloud.resume(this)
        } else {
            ReadAloud.pause(this)
        }
    }

    override fun navigateToSearch(searchResult: SearchResult) {
        skipToSearch(searchResult)
    }

    /**
     * Opens the hit's chapter when it differs from the previous hit's, and positions only in the
     * open callback, once the chapter is loaded. With no previous hit, the null chapter index
     * never matches, so the first search always opens the chapter.
     */
    fun skipToSearch(searchResult: SearchResult) {
        val previousResult = binding.searchMenu.previousSearchResult
        // 定位到搜索结果所在的页和行
        fun jumpToPosition() {
            // Without a laid-out chapter there is nothing to position in.
            val curTextChapter = AppConfig.curTextChapter ?: return
            binding.searchMenu.updateSearchInfo()
            val positions = viewModel.searchResultPositions(curTextChapter, searchResult)
            // positions[0] is the page to show; positions[1] to [4] are passed unchanged to
            // SearchSelectLambda once that page is displayed.
            AppConfig.skipToPage(positions[0], SearchSelectLambda(this, positions))
        }
        if (searchResult.chapterIndex != previousResult?.chapterIndex) {
            viewModel.openChapter(searchResult.chapterIndex) {
                jumpToPosition()
            }
        } else {
            jumpToPosition()
        }
    }

    /**
     * Does nothing unless auto paging runs. It stops the loop, redraws, resets the menu button and
     * restarts the screen timer that toggleAutoPage cancelled.
     */
    override fun autoPageStop() {
        if (autoPageRunning) {
            with(binding) {
                autoPageRunning = false
                autoPageJob?.cancel()
                readView.invalidate()
                readMenu.setAutoPage(false)
            }
            //恢复亮度
            upScreenTimeOut()
        }
    }

    /**
     * Starts or stops auto page turning: a page every ReadBookConfig.autoReadSpeed seconds (read
     * again for each page), the screen kept on, until stopped or the book has no next page.
     */
    override fun toggleAutoPage() {
        if (autoPageRunning) {
            autoPageStop()
            return
        }
        autoPageRunning = true
        binding.readMenu.setAutoPage(true)
        // Cancelling the screen timer keeps its delayed keepScreenOn(false) from turning the
        // screen off during auto paging.
        screenOffJob?.cancel()
        keepScreenOn(true)
        // With autoReadSpeed 10, each turn waits 10000 ms and then turns the page with its
        // animation; the loop's end calls autoPageStop itself.
        autoPageJob = launch {
            while (true) {
                delay(ReadBookConfig.autoReadSpeed * 1000L)
                if (!binding.readView.pageFactory.hasNext()) break
                binding.readView.pageDelegate?.nextPageByAnim()
            }
            autoPageStop()
        }
    }

    /**
     * Hides the search bar only when it shows; clearing searchMenuShown sends back and the menu
     * tap to the normal reader again.
     */
    override fun exitSearchMenu() {
        if (searchMenuShown) {
            searchMenuShown = false
            with(binding.searchMenu) {
                invalidate()
                invisible()
            }
        }
    }

    /**
     * 替换净化
     */
    override fun onMenuItemSelected(itemId: Int): Boolean {
        // Both items open the replace editor with the selected text as pattern. The scope is the
        // book name and source URL joined by a semicolon, e.g. "Moon;src", or only the parts that
        // exist. menu_replace marks the pattern as a regex, menu_purify as plain text; other ids
        // return false so the caller handles them.
        when (itemId) {
            R.id.menu_replace -> {
                val list = ArrayList<String>()
                AppConfig.book?.name?.let { bookName ->
                    list.add(bookName)
                }
                AppConfig.bookSource?.bookSourceUrl?.let { bookSourceUrl ->
                    list.add(bookSourceUrl)
                }
                replaceLauncher.launch(
                    ReplaceEditActivity.startIntent(
                        this,
                        pattern = selectedText(),
                        isReg = true,
                        scope = list.joinToString(";")
                    )
                )
            }
            R.id.menu_purify -> {
                val list = ArrayList<String>()
                AppConfig.book?.name?.let { bookName ->
                    list.add(bookName)
                }
                AppConfig.bookSource?.bookSourceUrl?.let { bookSourceUrl ->
                    list.add(bookSourceUrl)
                }
                replaceLauncher.launch(
                    ReplaceEditActivity.startIntent(
                        this,
                        pattern = selectedText(),
                        isReg = false,
                        scope = list.joinToString(";")
                    )
                )
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun upMenuView() {
        launch {
            upMenu()
            binding.readMenu.upMenuState()
        }
    }

    /**
     * Converts the chosen SearchBook, copies reading state from the current book and posts the old
     * URL on CHANGE_DOWNLOAD. It then switches through changeTo with the source found by the new
     * book's origin and stamps the SearchBook's time. Any exception, including no current book or
     * no stored source, ends in a failure toast, with tocChanged cleared and the book view
     * refreshed.
     */
    fun changeToSearchBook(book: SearchBook) {
        try {
            val newBook = book.toBook()
            newBook.upInfoFromOld(oldBook())
            oldBook()!!.bookUrl.run {
                LiveEventBus.get<String>("CHANGE_DOWNLOAD").post(this)
            }
            val source = appDb.bookSourceDao.getBookSource(newBook.origin)
            changeTo(source!!, newBook)
            book.time = System.currentTimeMillis()
            appDb.searchBookDao.update(book)
        } catch (e: Exception) {
            toastOnUi("换源失败\n${e.localizedMessage}")
            tocChanged = false
            binding.readMenu.upBookView()
        }
    }

    override fun upInBookshelf() {
        // The shelf button follows AppConfig.inBookshelf only while a book is loaded.
        if (AppConfig.book != null) {
            binding.readMenu.setShelf(AppConfig.inBookshelf)
        }
    }

    override fun onDialogDismissed(dialogId: Int) {
    }

    /**
     * The dialog id picks the target: 121 sets the text colour, 122 the background as an #AARRGGBB
     * string, 7897 the tip colour. Text and background post upConfig with false, which only lays
     * the content out again; the tip colour posts true, which reloads. Other ids change nothing.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        val durConfig = ReadBookConfig.durConfig
        when (dialogId) {
            121 -> {
                durConfig.setCurTextColor(color)
                LiveEventBus.get<Boolean>("upConfig").post(false)
            }
            122 -> {
                // %08X keeps all 8 digits of the ARGB int: 0xFF112233 becomes #FF112233 and 1
                // becomes #00000001.
                durConfig.setCurBg(0, "#${String.format("%08X", color)}")
                ReadBookConfig.upBg()
                LiveEventBus.get<Boolean>("upConfig").post(false)
            }
            7897 -> {
                ReadBookConfig.config.tipColor = color
                LiveEventBus.get<String>("tipColor").post("")
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }
        }
    }

    /**
     * Dismisses the action menu, clears the page's selection and marks the view as no longer
     * selecting.
     */
    override fun cancelSelect() {
        val localSelectStore = binding
        textActionMenu.dismiss()
        localSelectStore.readView.apply {
            curPage.cancelSelect()
            isTextSelected = false
        }
    }

    override fun headerHeight(): Int {
        return binding.readView.curPage.headerHeight
    }

    /**
     * Resets pageIndex, redraws relative to the current chapter and moves the seek bar to
     * AppConfig's page index before running success, so success sees the new content.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        launch {
            pageIndex = 0
            binding.readView.upContent(relativePosition, resetPageOffset)
            binding.readMenu.setSeekPage(AppConfig.durPageIndex)
            success?.invoke()
        }
    }

    /**
     * Each call cancels the pending menu refresh before starting another, so only the last page
     * change reaches upMenu.
     */
    override fun pageChanged() {
        launch {
            pageIndex = 0
            binding.readMenu.setSeekPage(AppConfig.durPageIndex)
            pageChangedJob?.cancel()
            pageChangedJob = launch {
                upMenu()
            }
        }
    }

    override fun pageFactory(): PageFactory {
        return binding.readView.pageFactory
    }

    override fun showMenuBar() {
        binding.readMenu.runMenuIn()
    }

    override fun isAutoPage() = autoPageRunning

    override fun saveEditedContent(content: String) {
        AppConfig.book?.let {
            viewModel.saveContent(it, content)
        }
    }

    override fun selectedText(): String {
        return binding.readView.curPage.selectedText
    }

    /**
     * For a book not on the shelf, a dialog asks first. Confirm adds the book, sets RESULT_OK and
     * shows a toast but keeps the reader open; the other button removes the book through the view
     * model and finishes only after that. A shelved book finishes with RESULT_OK; with no book the
     * activity simply finishes.
     */
    override fun finish() {
        val book = AppConfig.book
        if (book != null) {
            if (!AppConfig.inBookshelf) {
                showTipDialog(
                    getString(R.string.check_add_bookshelf, book.name), "放入", "退出",
                    object : TipDialog.TipActionListener {
                        override fun onConfirm(dialog: TipDialog) {
                            dialog.dismiss()
                            AppConfig.inBookshelf = true
                            setResult(RESULT_OK)
                            Toast.makeText(this@ReadBookActivity, "已放入书架", Toast.LENGTH_SHORT).show()
                        }

                        override fun onCancel(dialog: TipDialog) {
                            dialog.dismiss()
                            viewModel.removeFromBookshelf {
                                super@ReadBookActivity.finish()
                            }
                        }
                    })
            } else {
                setResult(RESULT_OK)
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * While the menu or a bottom dialog shows, keys get the default handling. Otherwise the user's
     * key lists come first, then the volume, page and space keys; back is handled here only to
     * close the search bar.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (menuLayoutIsVisible()) {
            return super.onKeyDown(keyCode, event)
        }
        // prevKeyCodes is a comma-separated list of key codes, e.g. "24,21": key 24 then turns
        // back a page even with volume paging off. A listed KEYCODE_UNKNOWN goes to the default
        // handling instead. Matching is on exact text, so " 24" with a space does not match.
        getPrefString("prevKeyCodes")
                ?.split(",")?.contains(keyCode.toString())?.let {
                    if (it) {
                        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
                            binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                            return true
                        }
                        return super.onKeyDown(keyCode, event)
                    }
                }
        // nextKeyCodes follows the same rule, turning forward; a code in both lists turns back,
        // since prevKeyCodes is checked first.
        getPrefString("nextKeyCodes")
                ?.split(",")?.contains(keyCode.toString())?.let {
                    if (it) {
                        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
                            binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                            return true
                        }
                        return super.onKeyDown(keyCode, event)
                    }
                }
        when (keyCode) {
            // Volume keys turn pages only when volumeKeyPage allows it; otherwise they fall
            // through and change the volume.
            KeyEvent.KEYCODE_VOLUME_UP -> if (volumeKeyPage(PageDirection.PREV)) return true
            KeyEvent.KEYCODE_VOLUME_DOWN -> if (volumeKeyPage(PageDirection.NEXT)) return true
            KeyEvent.KEYCODE_PAGE_UP -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                return true
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                return true
            }
            KeyEvent.KEYCODE_SPACE -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                if (searchMenuShown){
                    exitSearchMenu()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Long-pressing back leaves through finish, so the bookshelf prompt still applies.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyLongPress(keyCode, event)
    }

    /**
     * Volume key releases are consumed, with direction NONE, whenever volumeKeyPage allows it.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN -> if (volumeKeyPage(PageDirection.NONE)) return true
            // Only a short, tracked, uncancelled back release acts here, and the first match wins:
            // pause playing read aloud with a toast, stop auto paging, or, with disableReturnKey
            // on, swallow back and finish only if a menu shows. Otherwise back gets the default
            // handling.
            KeyEvent.KEYCODE_BACK -> if (event != null
                && (event.flags and KeyEvent.FLAG_CANCELED_LONG_PRESS) == 0
                && event.isTracking && !event.isCanceled) {
                when {
                    BaseReadAloudService.isRun && !BaseReadAloudService.pause -> {
                        ReadAloud.pause(this)
                        toastResOnUi(R.string.read_aloud_pause)
                        return true
                    }
                    autoPageRunning -> {
                        autoPageStop()
                        return true
                    }
                    getPrefBoolean("disableReturnKey") -> {
                        if (menuLayoutIsVisible()) finish()
                        return true
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * For the menu key with cnaShowMenu false, the press opens the read menu and the release sets
     * cnaShowMenu to true, both consumed; once it is true, the key goes on to the default
     * dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val keyCode = event?.keyCode
        val isDown = event?.action == KeyEvent.ACTION_DOWN
        if (keyCode != null && keyCode == KeyEvent.KEYCODE_MENU) {
            if (isDown && !binding.readMenu.cnaShowMenu) {
                binding.readMenu.runMenuIn()
                return true
            } else if (!isDown && !binding.readMenu.cnaShowMenu) {
                binding.readMenu.cnaShowMenu = true
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * A bottomDialog value above 0 counts as a shown menu, as does a visible read menu.
     */
    fun menuLayoutIsVisible(): Boolean {
        return bottomDialog > 0 || binding.readMenu.visibility == View.VISIBLE
    }

    /**
     * 音量键翻页
     */
    fun volumeKeyPage(
        direction: PageDirection
    ): Boolean {
        // Returns false, leaving the key to change the volume, when the read menu shows, volume
        // paging is off, or BaseReadAloudService.pause is false while volumeKeyPageOnPlay is off.
        if (binding.readMenu.visibility == View.VISIBLE) return false
        val volumeKeyPage = getPrefBoolean("volumeKeyPage")
        if (!volumeKeyPage) return false
        if (!getPrefBoolean("volumeKeyPageOnPlay") && !BaseReadAloudService.pause) {
            return false
        }
        binding.readView.pageDelegate?.isCancel = false
        binding.readView.pageDelegate?.keyTurnPage(direction)
        return true
    }

    /**
     * Keeps the menu for upMenu and sets up its items before it shows.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        upMenu()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Items show by group: online items for non-local books, local items for local books, text
     * items for local TXT books. Ungrouped items take the book's replace-rule and re-segment
     * flags, and reverse content shows only online. E.g. a local TXT book shows the local and text
     * groups and hides the online ones.
     */
    fun upMenu() {
        val menu = this.menu
        val book = AppConfig.book
        if (menu != null && book != null) {
            val onLine = !book.isLocalBook()
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when (item.groupId) {
                    R.id.menu_group_on_line -> item.isVisible = onLine
                    R.id.menu_group_local -> item.isVisible = !onLine
                    R.id.menu_group_text -> item.isVisible = book.isLocalTxt()
                    else -> when (item.itemId) {
                        R.id.menu_enable_replace -> item.isChecked = book.useReplaceRule
                        R.id.menu_re_segment -> item.isChecked = book.reSegment
                        R.id.menu_reverse_content -> item.isVisible = onLine
                    }
                }
            }
            launch {
                menu.findItem(R.id.menu_re_segment)?.isChecked = book.reSegment
            }
        }
    }

    /**
     * Without a source only the view is redrawn. With one, the cached chapter is dropped and the
     * view redrawn before the view model loads the content again.
     */
    override fun refreshContent() {
        if (AppConfig.bookSource == null) {
            upContent()
        } else {
            AppConfig.book?.let {
                AppConfig.curTextChapter = null
                binding.readView.upContent()
                viewModel.refreshContent(it)
            }
        }
    }

    override fun changeTo(source: BookSource, book: Book) {
        viewModel.changeTo(source, book)
    }

    override fun isInitFinish(): Boolean = viewModel.isInitFinish

    /**
     * oldBook and currentBook both return AppConfig.book; changeToSearchBook treats it as the book
     * being replaced.
     */
    override fun oldBook(): Book? = AppConfig.book

    override fun currentBook(): Book? = AppConfig.book

    override fun showTextActionMenu() {
        // The navigation bar height is added to the screen height only when the bar shows at the
        // bottom. The menu gets the anchor, the start point, the left handle's bottom and the
        // right handle's x and bottom.
        val navBarHeight =
            if (!ReadBookConfig.hideNavigationBar && navigationBarGravity == Gravity.BOTTOM) navigationBarHeight else 0
        textActionMenu.show(
            binding.textMenuPosition,
            binding.root.height + navBarHeight,
            binding.textMenuPosition.x.toInt(),
            binding.textMenuPosition.y.toInt(),
            binding.cursorLeft.y.toInt() + binding.cursorLeft.height,
            binding.cursorRight.x.toInt(),
            binding.cursorRight.y.toInt() + binding.cursorRight.height
        )
    }

    override fun onBookmarkClick(bookmark: Bookmark) {
        viewModel.openChapter(bookmark.chapterIndex, bookmark.chapterPos)
    }

    /**
     * The delete runs from the listener's onCancel, on the IO dispatcher; onConfirm only closes
     * the dialog.
     */
    override fun deleteBookmark(bookmark: Bookmark) {
        showConfirmDialog("确认删除该书签吗？", "取消", "确定", object : TipDialog.TipActionListener {
            override fun onConfirm(dialog: TipDialog) {
                dialog.dismiss()
            }

            override fun onCancel(dialog: TipDialog) {
                dialog.dismiss()
                launch {
                    withContext(IO) {
                        appDb.bookmarkDao.delete(bookmark)
                    }
                }
            }
        })
    }

    /**
     * A saved bookmark puts the book on the shelf and reports RESULT_OK.
     */
    override fun onBookmarkSaved(position: Int, bookmark: Bookmark) {
        if (AppConfig.book != null) {
            AppConfig.inBookshelf = true
            binding.readMenu.setShelf(AppConfig.inBookshelf)
            setResult(RESULT_OK)
        }
    }

    override fun onPositionDeleted(position: Int) {
    }

    override fun openChapter(chapter: BookChapter) {
        viewModel.openChapter(chapter.index)
    }

    override fun durChapterIndex(): Int = AppConfig.durChapterIndex

    override fun onMenuHide() {
    }

    override fun isLocalBook(): Boolean {
        return AppConfig.book?.isLocalBook() == true
    }

    override fun isSelectingSearchResult(): Boolean = tocChanged

    /** The search hit being selected, as a line: its text is the query. */
    fun getSelectedLine() = TextLine(text = viewModel.searchContentQuery)

    /**
     * Lets the next AUTO_CHANGE_SOURCE event start a change, up to the limit of 3.
     */
    override fun onAutoChangeSourceFinish() {
        sourceChanging = false
    }

    /**
     * Opens the all-bookmarks screen for the book's name and author with FLAG_ACTIVITY_NEW_TASK,
     * only when a book is loaded.
     */
    override fun openAllBookmark() {
        AppConfig.book?.let {
            MobclickAgent.onEvent(App.instance!!, "ALL_BOOKMARK_READ")
            val intent = Intent(this, AllBookmarkActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bookName", it.name)
            intent.putExtra("bookAuthor", it.author)
            startActivity(intent)
        }
    }

    /**
     * Any open BookInfoActivity is finished first, so the one launched from here replaces it.
     */
    override fun openBookInfoActivity(book: Book) {
        if (ActivityHelp.isExist(BookInfoActivity::class.java)) {
            ActivityHelp.finishActivity(BookInfoActivity::class.java)
        }
        bookInfoLauncher.launch(book)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a rotation or size change, the page's status bar is refreshed.
        binding.readView.upStatusBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        upSystemUi()
    }

    /**
     * Loads the book from the intent once creation is done, then refreshes the menu on each book
     * change.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.initData(intent)
        viewModel.bookData.observe(this) { upMenu() }
    }

    /**
     * Starts the reading clock: after 1 s, and then every 1 s, a timer thread adds 1000 to
     * read_time in system_config, so 90 s in the reader adds about 90000. It then restores the
     * system UI, registers the receiver for minute ticks and battery changes, and stamps
     * readStartTime.
     */
    override fun onResume() {
        super.onResume()
        readTimer = Timer()
        readTimer!!.schedule(object : TimerTask() {
            override fun run() {
                val readTime = getSharedPreferences("system_config", MODE_PRIVATE).getLong("read_time", 0L) + 1000
                val editor = getSharedPreferences("system_config", MODE_PRIVATE).edit()
                editor.putLong("read_time", readTime)
                editor.apply()
            }
        }, 1000L, 1000L)
        AppConfig.readStartTime = System.currentTimeMillis()
        upSystemUi()
        val receiver = TimeBatteryReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(receiver, filter)
        timeBatteryReceiver = receiver
        binding.readView.upTime()
        readStartTime = System.currentTimeMillis()
    }

    /**
     * Mirrors onResume: it stops auto paging, the reading timer, the pending menu refresh and the
     * receiver, then saves and uploads progress. The elapsed time, e.g. 70000 - 10000 = 60000 ms,
     * is added to the AppPrefs value and stored as read_real_time.
     */
    override fun onPause() {
        super.onPause()
        autoPageStop()
        readTimer?.cancel()
        pageChangedJob?.cancel()
        AppConfig.saveRead()
        timeBatteryReceiver?.let {
            unregisterReceiver(it)
            timeBatteryReceiver = null
        }
        upSystemUi()
        AppConfig.book?.let {
            BookSync.uploadProgress(it)
        }
        ReadRecorder.stop(this)
        readStartTime = System.currentTimeMillis() - readStartTime
        val readRealTime = AppPrefs.getReadRealTime(this) + readStartTime
        val editor = getSharedPreferences("system_config", MODE_PRIVATE).edit()
        editor.putLong("read_real_time", readRealTime)
        editor.apply()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppConfig.book?.let {
            outState.putString("bookUrl", it.bookUrl)
            outState.putBoolean("inBookshelf", AppConfig.inBookshelf)
            // This is AppConfig's tocChanged, not this activity's field of the same name.
            outState.putBoolean("tocChanged", AppConfig.tocChanged)
        }
    }

    /**
     * Handles both cursor handles: down hides the action menu, moves drag the selection bounds,
     * and up shows the menu again. The raw point is shifted by the handle's size so the boundary
     * follows the handle, not where the finger sits on it. Returning true keeps the rest of the
     * gesture coming here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> textActionMenu.dismiss()
            MotionEvent.ACTION_MOVE -> {
                when (v.id) {
                    R.id.cursor_left -> binding.readView.curPage.selectStartMove(
                        event.rawX + binding.cursorLeft.width,
                        event.rawY - binding.cursorLeft.height
                    )
                    R.id.cursor_right -> binding.readView.curPage.selectEndMove(
                        event.rawX - binding.cursorRight.width,
                        event.rawY - binding.cursorRight.height
                    )
                }
            }
            MotionEvent.ACTION_UP -> showTextActionMenu()
        }
        return true
    }

    /**
     * Disposed at the start of onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Each LOAD_PAGE_AD event rebuilds it as {1, 2} and then leaves it as {2}.
     */
    var intSet = HashSet<Int>()

    /**
     * Starts true; onVideoCached clears it after its render.
     */
    var adAllowed = true

    /**
     * Releases the page view, clears AppConfig's message and callback, stops the reading recorder
     * and destroys both ads.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        textActionMenu.dismiss()
        binding.readView.release()
        AppConfig.msg = null
        AppConfig.callBack = null
        ReadRecorder.stop(this)
        nativeExpressAdView?.destroy()
        interstitialAd?.destroy()
    }

    companion object {
        /** Tells the open reader that the read style changed: it lays the content out again. */
        @JvmStatic
        fun postUpConfig() = LiveEventBus.get<Boolean>("upConfig").post(true)
    }

}
