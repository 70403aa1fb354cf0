/*
 * Application entry point: it wraps the base context with a locale, then does all of its setup in
 * onCreate, in order, after BaseApp.onCreate has created the ViewModelStore that the view model
 * provider here relies on. That setup registers an application-scoped AppViewModel, reads the
 * package version and may launch background startup. On Android O and above it creates three
 * silent notification channels, then applies the theme. Finally it configures the event bus,
 * analytics, screen-size adaptation, upgrade checks, crash reporting and the ad SDK. The companion
 * holds the single instance and builds short-timeout HTTP clients.
 */
package com.seldara.yedw

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

import com.seldara.yedw.base.AppViewModel
import com.seldara.yedw.help.ThemeConfig
import com.seldara.yedw.ui.config.UpgradeActivity
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qq.e.comm.managers.GDTAdSdk
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import app.base.LocaleContextWrapper

import support.AdaptListener
import support.AdStarter
import support.UpgradeListener
import support.UpgradeStateListener

import app.util3.PreferenceHelper

import core.ActivityTracker
import core.AppInitializer
import core.AppSettings

import coroutine.AppScope

import startup.AppStartup

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.AutoSizeConfig

import np.NPFog

import okhttp3.OkHttpClient

@Suppress("DEPRECATION")
class App : BaseApp(), LifecycleObserver {
    val tag = "MApplication"

    private val mHandler = Handler(Looper.getMainLooper())

    @JvmField
    var checked = false
    @JvmField
    var enabled = false
    /**
     * Filled in onCreate from the package info; set to 0 if the package lookup fails.
     */
    @JvmField
    var versionCode = 0
    /**
     * Filled in onCreate; set to "0.0.0" if the package lookup fails.
     */
    var versionName: String? = null

    companion object {

        /**
         * Assigned at the start of onCreate, so reading it before the application is created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * Builds a new client on every call instead of sharing one; connect, write and read each
         * give up after 5 seconds, and redirects are followed.
         */
        @JvmStatic
        fun newHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .followRedirects(true)
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build()
        }

    }

    /**
     * Runs before onCreate, so resource lookups made through this application, including the
     * channel names below, go through the context returned by LocaleContextWrapper.withLocale.
     */
    override fun attachBaseContext(base: Context) {
        val context = LocaleContextWrapper.withLocale(base)
        super.attachBaseContext(context)
    }

    /**
     * 打开升级界面
     */
    fun openUpgrade(upgradeInfo: UpgradeInfo?) {
        val intent = Intent()
        intent.setClass(applicationContext, UpgradeActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only the upgrade type is handed to UpgradeActivity.
        intent.putExtra("upgradeType", upgradeInfo!!.upgradeType)
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking uiMode keeps only the night bits; the theme is reapplied for YES or NO, while
        // UI_MODE_NIGHT_UNDEFINED matches neither branch and does nothing.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES,
            Configuration.UI_MODE_NIGHT_NO,
            -> {
                ThemeConfig.applyTheme(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup so App.instance is available to the calls that follow.
        instance = this
        AppInitializer(this)
        // A factory is created only when none was assigned; the provider uses this application as
        // ViewModelStoreOwner, so the view model lives in the application-wide store from BaseApp.
        if (viewModelFactory == null)
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory!!)
        // Fetching it creates the instance now; the result is not kept because later get calls on
        // the same store return the same object.
        viewModelProvider.get(AppViewModel::class.java)
        try {
            // versionCode is the deprecated int field, covered by the class-level suppression.
            val info = this.packageManager.getPackageInfo(this.packageName, 0)
            versionCode = info.versionCode
            versionName = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            versionCode = 0
            versionName = "0.0.0"
        }

        // The startup routine runs asynchronously on AppScope, and only while
        // AppSettings.startupDone is false, so onCreate does not wait for it.
        if (!AppSettings.startupDone) {
            AppScope.launch {
                AppStartup.start()
            }
        }
        // Notification channels exist only from API 26; all three get lights, vibration and sound
        // turned off, and re-creating an existing channel id does not reset settings the user
        // changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelDownload = NotificationChannel(
                "channel_download",
                getString(NPFog.d(R.string.click_to_apply)),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelDownload.enableLights(false)
            channelDownload.enableVibration(false)
            channelDownload.setSound(null, null)

            val channelReadAloud = NotificationChannel(
                "channel_read_aloud",
                getString(NPFog.d(R.string.strNotificationDownloadError)),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelReadAloud.enableLights(false)
            channelReadAloud.enableVibration(false)
            channelReadAloud.setSound(null, null)

            val channelWeb = NotificationChannel(
                "channel_web",
                getString(NPFog.d(R.string.use_replace)),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelWeb.enableLights(false)
            channelWeb.enableVibration(false)
            channelWeb.setSound(null, null)

            val notificationManager = AdStarter.systemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannels(
                AdStarter.listOf(
                    channelDownload,
                    channelReadAloud,
                    channelWeb
                )
            )
        }
        // Applied once at startup; onConfigurationChanged repeats it when the night mode changes.
        ThemeConfig.applyTheme(this)

        // Observers count as active in every lifecycle state, and automatic clearing is switched
        // off.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)

        // A second registration alongside BaseApp's own, so ActivityTracker receives each activity
        // lifecycle event.
        registerActivityLifecycleCallbacks(ActivityTracker)
        // From here on, AppSettings is notified of every change to the default preferences.
        PreferenceHelper.defaultPrefs(this).registerOnSharedPreferenceChangeListener(AppSettings)

        //友盟统计
        val appKey = this.readMetaData(this, "UMENG_APPKEY")
        // Key and channel come from manifest meta-data; readMetaData yields null when either is
        // absent, and that null is passed on unchanged, with page tracking set to manual.
        val channel = this.readMetaData(this, "UMENG_CHANNEL")
        UMConfigure.preInit(this, appKey, channel)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        UMConfigure.init(this, 1, null)
        UMConfigure.setLogEnabled(true)

        // Font scale and the sp unit are excluded from adaptation, and the full device size is
        // used as the basis.
        AutoSizeConfig.getInstance()
            .setExcludeFontScale(true)
            .setUseDeviceSize(true)
            .unitsManager.setSupportSP(false)

        val displayMetrics = this.resources.displayMetrics
        // The listener gets the screen width in pixels as it was read at startup.
        AutoSizeConfig.getInstance().onAdaptListener =
            AdaptListener(displayMetrics.widthPixels)

        /**
         * 自动初始化升级模块
         */
        Beta.autoInit = true

        /**
         * false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法
         */
        Beta.autoCheckUpgrade = false

        /**
         * 应用启动延迟毫秒后再初始化
         */
        Beta.initDelay = 0
        /**
         * 升级检查周期（毫秒）
         */
        Beta.upgradeCheckPeriod = 30 * 1000L

        /**
         * 设置wifi下自动下载
         */
        Beta.autoDownloadOnWifi = true

        /**
         * 被中断的升级弹窗在回到前台时继续显示
         */
        Beta.showInterruptedStrategy = true

        /**
         * 设置更新状态回调接口
         */
        Beta.upgradeStateListener = UpgradeStateListener(this)

        /**
         * 设置更新监听器
         */
        Beta.upgradeListener =
            UpgradeListener(this)

        // Replaces the label of the upgrade dialog's cancel button.
        Beta.strUpgradeDialogCancelBtn = "下次再说吧"

        val bugly = "BUGLY_APP_ID"
        // The ad SDK below is initialised with Bugly.applicationContext, so this call comes first.
        Bugly.init(applicationContext, bugly, false)
        GDTAdSdk.initWithoutStart(Bugly.applicationContext, "GDT_APP_ID")
        // initWithoutStart only prepares the ad SDK; this separate call starts it.
        GDTAdSdk.start(AdStarter())
    }

    /**
     * Returns the string stored under metaDataKey in the application's manifest meta-data; null
     * when the context is null, the key is null or empty, the package manager or meta-data bundle
     * is missing, the key holds no string, or the package lookup fails, which is logged.
     */
    fun readMetaData(context: Context?, metaDataKey: String?): String? {
        if (context == null || TextUtils.isEmpty(metaDataKey)) {
            return null
        }
        try {
            context.packageManager?.let {
                val applicationInfo = it.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                applicationInfo.metaData?.let { metaData ->
                    return metaData.getString(metaDataKey)
                }
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

}
