package com.seldara.yedw.ui.book.read

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import app.callback.SwitchCallback
import app.ui.dialog.TipDialog
import app.ui.menu.ActivityObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.databinding.ActivityBookReadBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.searchContent.SearchContentActivity
import com.seldara.yedw.utils.StartActivityContract
import core.AppSettings

/**
 * The reading screen's frame: binding and view model, system bars, screen orientation and
 * keep-on, the tip dialogs, and the hooks ReadBookActivity fills (observers, read aloud on start).
 */
abstract class FullBaseReadBookActivity :
    VMFullBaseActivity<ActivityBookReadBinding, ReadBookViewModel>() {

    override val binding: ActivityBookReadBinding by lazy {
        ActivityBookReadBinding.inflate(layoutInflater)
    }
    override val viewModel: ReadBookViewModel by viewModels()

    /** Bottom dialogs open over the page (the read settings dialogs count themselves in and out). */
    var bottomDialog = 0

    /** Content search, its result going back to the search menu. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val searchLauncher = registerForActivityResult(
        StartActivityContract(SearchContentActivity::class.java),
        SwitchCallback(this, 4) as ActivityResultCallback<ActivityResult>
    )

    val isInMultiWindow: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        applyOrientation()
        observeLiveBus()
        observeViewModel()
        viewModel.bookData.observe(this, ActivityObserver(this, 0))
        viewModel.bookData.observe(this) { startReadAloudFromIntent() }
    }

    open fun observeViewModel() {}
    open fun observeLiveBus() {}
    open fun startReadAloudFromIntent() {}
    open fun upSystemUi() {}

    /** "screenOrientation": 0 system, 1 portrait, 2 landscape, 3 sensor. */
    fun applyOrientation() {
        requestedOrientation = when (AppSettings.screenOrientation()) {
            "1" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "3" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /** Status and navigation bars follow the read config, and show while the menu is open. */
    @Suppress("DEPRECATION")
    fun upSystemUiVisibility(isInMultiWindow: Boolean, toolBarHide: Boolean = true) {
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        if (!isInMultiWindow) flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (toolBarHide) {
            if (ReadBookConfig.hideStatusBar) flag = flag or View.SYSTEM_UI_FLAG_FULLSCREEN
            if (ReadBookConfig.hideNavigationBar) {
                flag = flag or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
        window.decorView.systemUiVisibility = flag
    }

    /** The navigation bar takes the page's background colour. */
    fun upNavigationBarColor() {
        window.navigationBarColor = ReadBookConfig.bgMeanColor
    }

    fun keepScreenOn(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** Re-applies the read style (paddings, colours, background) to the pages. */
    fun upLayout() {
        binding.readView.upStyle()
        binding.readView.upBg()
    }

    /** The day/night theme changed: the menu's night entry follows it. */
    fun applyTheme() = binding.readMenu.upMenuState()

    fun applyConfig() = upLayout()
    fun refreshLayout() = upLayout()
    fun refreshReadStyle() = upLayout()

    fun showTipDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) {
        val dialog = TipDialog(this, message, confirmText, cancelText)
        dialog.listener = listener
        dialog.show()
    }

    fun showConfirmDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) =
        showTipDialog(message, confirmText, cancelText, listener)

    /** The options menu (replace rules, re-segment, local/online items). */
    fun showExtraMenu() = openOptionsMenu()

    /** The read menu's more popup. */
    fun showMenuDialog() = ReadMenu.showPopupMenu(binding.readMenu)

    companion object {
        const val NONE = 0
    }
}
