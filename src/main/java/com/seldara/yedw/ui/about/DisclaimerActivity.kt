/*
 * Shows a markdown disclaimer read from the app's assets in a text view, with a back button that
 * closes the screen. The asset is read whole into a UTF-8 string and rendered into the view by
 * Markwon; if reading fails, a fixed error text is rendered instead.
 */
package com.seldara.yedw.ui.about

import android.os.Bundle
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityDisclaimerBinding
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.Markwon
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>() {

    /**
     * Inflated once on first access and then shared, so getViewBinding and the listeners all work
     * on the same views.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityDisclaimerBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ActivityDisclaimerBinding {
        return binding
    }
    override fun bindEvents() {
        binding.ivBack.setOnClickListener { finish() }
    }
    override fun initialize(savedInstanceState: Bundle?) {

    }
    override fun showDisclaimer() {
        // A new Markwon instance is built on each call and used for one render.
        val markwon = Markwon.builder(this)
            .usePlugin(CorePlugin.create())
            .usePlugin(CorePlugin.create())
            .build()
        //使用markwon加载md文档
        markwon.setMarkdown(binding.tvDisclaimer, getContent("disclaimer.md"))
    }

    override fun isImmersive(): Boolean {
        return true
    }

    //读取assets目录的文件内容
    private fun getContent(path:String):String {
        var inputStream: InputStream? = null
        return try {
            inputStream = assets.open(path)
            // The buffer is sized from available(), and a single read fills it before the bytes
            // are decoded as UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val content = String(buffer, StandardCharsets.UTF_8)
            inputStream.close()
            content
        } catch (e: IOException) {
            // On IOException, such as a missing asset name, the stack trace is printed and the
            // fixed text is returned, so showDisclaimer gets a string to render rather than an
            // exception.
            e.printStackTrace()
            "读取错误，请检查文件名"
        }
    }

}
