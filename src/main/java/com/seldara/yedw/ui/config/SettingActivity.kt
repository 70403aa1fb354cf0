/*
 * Shows the settings screen: initData fills each row's text and switch state from AppSettings and
 * PreferenceHelper, initListeners attaches a listener object to each clickable row and switch, and
 * onResume refreshes the books-folder row. The binding is built lazily by
 * SettingBindingInitializer without attaching it to the window. postRecreateEvent broadcasts on
 * the LiveEventBus key RECREATE for any observer of that key.
 */
package com.seldara.yedw.ui.config

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.graphics.drawable.a_2
import androidx.camera.camera2.internal.e_2
import androidx.camera.core.b0_2
import androidx.camera.core.g0_2
import androidx.camera.core.k
import androidx.compose.ui.text.input.b_2
import app.listeners.ActionClickListener
import app.listeners2.MenuClickListener
import app.ui.backup.NavigationBarSwitchListener
import app.ui.backup.ProcessTextSwitchListener
import app.ui.click.SearchGroupClickListener
import app.ui.listeners2.SwitchClickListener
import app.ui.listeners2.ViewClickHandler
import app.ui.settings.FontScaleDialog
import app.ui.settings.NumberPopup
import app.util3.PreferenceHelper
import app.util3.SystemConfigHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivitySettingBinding
import com.seldara.yedw.ui.document.HandleFileContract
import core.AppSettings
import listeners.FragmentClickListener
import listeners.ViewClickListener

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * AndroidX accepts registerForActivityResult only before the activity reaches STARTED, so the
     * launchers are created in field initializers; a later call, such as one from a click, throws
     * IllegalStateException.
     */
    val handleFileLauncher =
        registerForActivityResult(HandleFileContract(), g0_2(4))
    private val exportBookPathLauncher =
        registerForActivityResult(HandleFileContract(), k(this, 4))
    private val backupPathLauncher =
        registerForActivityResult(HandleFileContract(), b0_2(5))
    lateinit var preferenceHelper: NumberPopup
    lateinit var dialogHelper: FontScaleDialog
    /**
     * Passing false keeps the initializer from calling setContentView; the SYNCHRONIZED lazy
     * inflates and binds the layout once, on first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SettingBindingInitializer(this, false))

    override fun handleSavedState(savedInstanceState: Bundle?) {
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * The tap behaviour lives in the listener classes; switches use onCheckedChangeListener, so
     * they react to checked-state changes.
     */
    override fun initListeners() {
        with(binding) {
            llBooksUri.setOnClickListener(SearchGroupClickListener(this@SettingActivity, 15))
            llDownloadNum.setOnClickListener(ActionClickListener(this@SettingActivity, 15))
            fontScaleAnchor.setOnClickListener(ViewClickListener(this@SettingActivity, 14))
            llShadow.setOnClickListener(FragmentClickListener(this@SettingActivity, 14))
            llThreadNum.setOnClickListener(ViewClickHandler(this@SettingActivity, 9))
            tvDefault.setOnClickListener(SwitchClickListener(this@SettingActivity, 13))
            ivBack.setOnClickListener(MenuClickListener(this@SettingActivity, 12))
            sbNavigation.onCheckedChangeListener = NavigationBarSwitchListener(this@SettingActivity)
            sbStatus.onCheckedChangeListener = e_2(this@SettingActivity, 1)
            sbRefresh.onCheckedChangeListener = b_2(1)
            sbJumpRead.onCheckedChangeListener = a_2()
            sbHideExplore.onCheckedChangeListener = k(this@SettingActivity, 1)
            sbSearch.onCheckedChangeListener = ProcessTextSwitchListener(this@SettingActivity)
        }
    }

    override fun initData() {
        val versionName = App.instance.versionName
        // channel name from the application's manifest meta-data
        val channel: String? = if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
            // A NameNotFoundException is logged and makes the channel null; a null PackageManager
            // or absent metaData also yields null.
            try {
                val manager: PackageManager? = packageManager
                if (manager != null) {
                    val applicationInfo =
                        manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    applicationInfo.metaData?.getString("UMENG_CHANNEL")
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // A null channel is interpolated as the text null: versionName 2.0 with channel abc shows
        // V2.0.abc, and without the meta-data entry it shows V2.0.null.
        binding.tvVersion.text =
            "V${versionName}.${channel}"
        // With no import path set, the row shows a fixed hint; onResume replaces it once a path
        // exists.
        binding.tvBooksUri.text = if (AppSettings.bookImportPath() == null)
            "从其他应用打开的书籍保存位置" else AppSettings.bookImportPath()
        binding.tvPreDownloadNum.text = "${AppSettings.preDownloadNum}"
        // fontScale is stored in tenths, so 12 shows as 1.2; the default 0 gives 0.0 and, like 17
        // (1.7), falls outside 0.8..1.6, so the system font scale is shown instead.
        val fontScale = PreferenceHelper.getInt(this, 0, "fontScale") / 10f
        binding.tvFontScale.text =
            (if (fontScale in 0.8f..1.6f) fontScale else SystemConfigHolder.sysConfiguration.fontScale).toString()
        binding.tvShadow.text = "${AppSettings.getShadowValue()}"
        binding.tvThreadCount.text =
            "当前线程数 ${
                AppSettings.threadCount()
            }"
        // Every switch defaults to true except defaultToRead, which starts unchecked; process_text
        // is read with this activity as context, the others with App.instance.
        binding.sbNavigation.isChecked =
            PreferenceHelper.getBoolean(
                App.instance,
                "immNavigationBar",
                true
            )
        binding.sbStatus.isChecked =
            PreferenceHelper.getBoolean(
                App.instance,
                "transparentStatusBar",
                true
            )
        binding.sbRefresh.isChecked =
            PreferenceHelper.getBoolean(
                App.instance,
                "auto_refresh",
                true
            )
        binding.sbJumpRead.isChecked =
            PreferenceHelper.getBoolean(
                App.instance,
                "defaultToRead",
                false
            )
        binding.sbHideExplore.isChecked =
            PreferenceHelper.getBoolean(
                App.instance,
                "showDiscovery",
                true
            )
        binding.sbSearch.isChecked =
            PreferenceHelper.getBoolean(
                this,
                "process_text",
                true
            )
    }


    fun postRecreateEvent() {
        LiveEventBus.get<String>("RECREATE").post("")
    }

    /**
     * This runs again after returning from another activity, so a path saved meanwhile replaces
     * the text; a null path leaves whatever initData wrote.
     */
    override fun onResume() {
        super.onResume()
        // A books folder picked through handleFileLauncher (g0_2 kind 4) shows on return.
        AppSettings.bookImportPath()?.let { binding.tvBooksUri.text = it }
    }

    companion object {
        const val requestCode = 0
    }

}
