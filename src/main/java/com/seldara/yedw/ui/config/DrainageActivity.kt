/*
 * Window-sized activity that loads res/Drainage.json from a configurable server and hands the
 * mapped result to DrainageConsumer. setupWindow sizes the window, shows a loading dialog that
 * cannot be cancelled, then starts the request on the io scheduler with delivery on the main
 * thread. The subscription is kept in a CompositeDisposable that onDestroy disposes. The loading
 * dialog is stored in the public loadingDialog field.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityDrainageBinding
import com.seldara.yedw.widget.LoadingDialog
import app.net.EncodeConverterFactory
import app.net.HttpGetApi
import com.tencent.bugly.beta.Beta
import permission.PermissionUtils
import helper.ResponseMapper
import helper.UpdateHelper
import app.base.HttpClientFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import observers.DrainageConsumer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.util2.AppUtils
import app.util3.PreferenceHelper
import androidx.camera.core.v0_2
import app.listeners.ClickDispatcher
import app.ui.listeners2.SwitchClickListener
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class DrainageActivity : BaseActivity<ActivityDrainageBinding>() {

    override val binding by viewBinding(ActivityDrainageBinding::inflate)
    /**
     * Holds the network subscription so it can be cancelled in onDestroy and a late response does
     * not reach a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until setupWindow creates and shows the loading dialog.
     */
    var loadingDialog: LoadingDialog? = null

    override fun initListeners() {
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 12))
        binding.tvClose.setOnClickListener(SwitchClickListener(this, 13))
        binding.tvOpen.setOnClickListener { v0_2(this, 3).run() }
    }

    override fun setupViews() {
        // ScrollingMovementMethod lets the TextView scroll its own text inside the fixed window
        // height. With fading disabled, the scrollbar stays visible.
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.content.isScrollbarFadingEnabled = false
    }

    override fun setupWindow() {
        val windowManager = windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = window.attributes
        // The width is 80% of the display width, so 1080 px gives 864 px. The 250 dp height is
        // converted to pixels for the current density.
        attributes.width = (defaultDisplay.getWidth() * 0.8).toInt() //宽度
        attributes.height = AppUtils.dpToPx(this, 250.0) //高度
        // Assigning the attributes back to the window is what applies the new size.
        window.attributes = attributes //设置生效
        val dialog = LoadingDialog()
        // Back and outside taps cannot dismiss this dialog while the request is running.
        dialog.canCancel = false
        loadingDialog = dialog
        dialog.message = "加载中"
        dialog.show(supportFragmentManager, "iosLoadingDialog")

        val updateHelper = UpdateHelper.getInstance()

        // If no URL is stored under KEY_URL, DEFAULT_URL is used. A stored URL with a path must
        // end in '/', or Retrofit's baseUrl throws.
        val baseUrl = PreferenceHelper.defaultPrefs(this).getString(KEY_URL, null) ?: DEFAULT_URL
        // ResponseMapper turns the raw response into a second stream through flatMap before
        // DrainageConsumer sees it. Delivery is switched to the main thread so the consumer can
        // touch views.
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(EncodeConverterFactory(null))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(HttpClientFactory.getClient()).build().create(HttpGetApi::class.java)
            .get("$baseUrl/res/Drainage.json", PermissionUtils.buildHeaders())
            .flatMap(ResponseMapper(updateHelper))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DrainageConsumer(this)).let { disposables.add(it) }
    }

    override fun onPrepare(bundle: Bundle?) {

    }

    override fun onDestroy() {
        // Disposed before super.onDestroy() so no callback runs during teardown.
        disposables.dispose()
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and the activity is not closed. Every other key goes to the
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else super.onKeyDown(keyCode, event)
    }

    override fun hasDialogLayout(): Boolean {
        return false
    }

    companion object {
        /** Preference holding the base URL of the server that serves res/Drainage.json. */
        const val KEY_URL = "drainageUrl"
        /**
         * Base URL used when the KEY_URL preference is absent.
         */
        const val DEFAULT_URL = "https://files.example"
    }

}
