package com.seldara.yedw.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.base.HttpClientFactory
import app.base.InstallButtonEnabler
import app.base.LocaleContextWrapper
import app.base.UpdateCheckCallback
import app.dialog.UpdateDialog
import app.download.FileDownloader
import app.log.AppLog
import app.util3.AppPrefs
import app.util3.PreferenceHelper
import app.util3.ResultPublisher
import com.seldara.yedw.data.bean.UpdateBean
import com.jeremyliao.liveeventbus.LiveEventBus
import coroutine.AppScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.Request

/**
 * Base of the app's screens: sets the binding's root as content and calls the screens' hooks
 * once each from onCreate, in the order window, saved state, views, data, listeners, observers.
 * Hooks that stand under two names (initView/setupViews, bindEvents/initListeners ...) are
 * called at the same point. Work launched in it ends with the screen.
 */
abstract class BaseActivity<VB : ViewBinding>(val layoutId: Int = 0) : AppCompatActivity(),
    CoroutineScope by MainScope() {

    open val binding: VB by lazy { getViewBinding() }

    open fun getViewBinding(): VB = throw IllegalStateException("no binding")

    /**
     * Window dimming (DialogResultDispatcher.onUpdate, ClickDispatcher.onEnd): the window's alpha
     * runs from [alphaStart] to [alphaEnd], mirrored when not [forward]; [toggleState] flips at
     * each end. Both ends stay 1 (no dimming) unless a screen sets them.
     */
    @JvmField
    var forward = true

    @JvmField
    var alphaStart = 1f

    @JvmField
    var alphaEnd = 1f

    @JvmField
    var toggleState = false

    /** The window is see-through (dialog-like screens). */
    open val isTranslucent: Boolean = false

    /** Content goes under a transparent status bar. */
    open fun shouldSetStatusBar(): Boolean = isImmersive()

    /** The screen shows as a dialog: a touch outside closes it. */
    open fun hasDialogLayout(): Boolean = false

    /** Back closes the screen. */
    open fun isSwipeBackEnabled(): Boolean = true
    open fun isBackEnabled(): Boolean = isSwipeBackEnabled()

    /** The settings' language and font scale (fontScale), as App takes them. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.withLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTranslucent) window.setBackgroundDrawableResource(android.R.color.transparent)
        // The settings' 透明状态栏 and 沉浸导航栏: the bars take the (light) page's colour, with dark icons.
        val bars = WindowCompat.getInsetsController(window, window.decorView)
        if (PreferenceHelper.getPrefBoolean(this, "transparentStatusBar", true)) {
            window.statusBarColor = Color.TRANSPARENT
            bars.isAppearanceLightStatusBars = true
        }
        if (PreferenceHelper.getPrefBoolean(this, "immNavigationBar", true)) {
            window.navigationBarColor = Color.TRANSPARENT
            bars.isAppearanceLightNavigationBars = true
        }
        if (shouldSetStatusBar()) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setContentView(binding.root)
        if (hasDialogLayout()) setFinishOnTouchOutside(true)
        setupWindow()
        adjustWindowSize()
        onCreateState(savedInstanceState)
        handleSavedState(savedInstanceState)
        onPrepare(savedInstanceState)
        onActivityCreated(savedInstanceState)
        readIntentArgs()
        loadIntentExtras(intent?.extras)
        initView()
        initView(savedInstanceState)
        initViews()
        setupViews()
        setupViews(savedInstanceState)
        initialize(savedInstanceState)
        initRecyclerView()
        initViewPager()
        initData()
        initData(savedInstanceState)
        bindData()
        showDisclaimer()
        initListeners()
        setListeners()
        bindListeners()
        bindClickListeners()
        bindEvents()
        initEvent()
        initClickListeners()
        observeEvents()
        observeData()
        // A setting that changes how every screen looks (font scale, the bars) was changed.
        LiveEventBus.get<String>("RECREATE").observe(this) { recreate() }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    private var resumedAt = 0L

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
    }

    /** The time on screen adds to the use time, which the update prompt waits on (force_diff). */
    override fun onPause() {
        super.onPause()
        AppPrefs.setUseTime(this, AppPrefs.getUseTime(this) + SystemClock.elapsedRealtime() - resumedAt)
    }

    /** The newer version the update check found, and the dialog that offers it. */
    @JvmField
    var updateInfo: UpdateBean? = null

    @JvmField
    var updateDialog: UpdateDialog? = null

    /**
     * Asks the update server (preference updateUrl) for update.json, unless the user turned the
     * prompt off (show_update); UpdateCheckCallback offers a newer version.
     */
    fun checkUpdate() {
        if (getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("show_update", false)) return
        val server = PreferenceHelper.defaultPrefs(this).getString(UpdateCheckCallback.KEY_URL, null)
            ?: UpdateCheckCallback.DEFAULT_URL
        @Suppress("UNCHECKED_CAST")
        HttpClientFactory.getClient().newCall(Request.Builder().url("$server/update.json").build())
            .enqueue(UpdateCheckCallback(this as BaseActivity<ViewBinding>))
    }

    /** Downloads the new version into the cache; the update dialog's button then reads 安装. */
    fun downloadApk(url: String?) {
        url ?: return
        val file = updateApk
        AppScope.launch {
            FileDownloader(object : FileDownloader.Listener {
                override fun onError(message: String) = AppLog.put("下载更新失败: $message")

                override fun onFinish(file: File) =
                    ResultPublisher.publish(InstallButtonEnabler(this@BaseActivity))
            }).download(url, file)
        }
    }

    private val updateApk get() = File(externalCacheDir ?: cacheDir, "update.apk")

    /** Hands the downloaded version to the system's package installer, through the app's FileProvider. */
    fun installApk() {
        val apk = FileProvider.getUriForFile(this, "$packageName.fileProvider", updateApk)
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Dims the screen behind a popup; onPopupDismissed lifts it. */
    fun dimBackground() {
        window.attributes = window.attributes.apply { alpha = 0.5f }
    }

    fun onPopupDismissed() {
        window.attributes = window.attributes.apply { alpha = 1f }
    }

    override fun onBackPressed() {
        if (isBackEnabled()) super.onBackPressed()
    }

    /** Window size and attributes, after the content is set. */
    open fun setupWindow() {}
    open fun adjustWindowSize() {}

    /** Saved state and intent, before the views are set up. */
    open fun onCreateState(savedInstanceState: Bundle?) {}
    open fun handleSavedState(savedInstanceState: Bundle?) {}
    open fun onPrepare(bundle: Bundle?) {}
    open fun onActivityCreated(savedInstanceState: Bundle?) {}
    open fun readIntentArgs() {}
    open fun loadIntentExtras(bundle: Bundle?) {}

    /** Views. */
    open fun initView() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun initialize(savedInstanceState: Bundle?) {}
    open fun initRecyclerView() {}
    open fun initViewPager() {}

    /** Data shown in the views. */
    open fun initData() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun bindData() {}
    open fun showDisclaimer() {}

    /** Listeners on the views. */
    open fun initListeners() {}
    open fun setListeners() {}
    open fun bindListeners() {}
    open fun bindClickListeners() {}
    open fun bindEvents() {}
    open fun initEvent() {}
    open fun initClickListeners() {}

    /** Observers of events and data. */
    open fun observeEvents() {}
    open fun observeData() {}
}
