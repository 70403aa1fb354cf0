package com.seldara.yedw.ui.browser

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.documentfile.provider.DocumentFile
import app.base.HttpClientFactory
import app.util3.ToastUtils
import app.webview.callbacks.InitDataCoroutine
import app.webview.callbacks.InitDataErrorCoroutine
import app.webview.callbacks.InitDataSuccessCoroutine
import app.webview.callbacks.RequestBodyBuilderLambda
import com.seldara.yedw.base.BaseViewModel
import okhttp3.Request
import java.io.File

/** The web view's page (url, headers, a POST page's html) and its image saving. */
class WebViewModel(application: Application) : BaseViewModel(application) {
    var baseUrl: String = ""
    var html: String? = null
    val headerMap: HashMap<String, String> = hashMapOf()

    fun initData(intent: Intent, success: () -> Unit) {
        execute { InitDataCoroutine(intent, this@WebViewModel)() }
            .onSuccess { InitDataSuccessCoroutine(success)() }
            .onError { InitDataErrorCoroutine(this@WebViewModel)(it) }
    }

    /** Saves the picture [webPic] (a url or a data: url) into the folder [path] (a document tree or a file path). */
    fun saveImage(webPic: String?, path: String) {
        webPic ?: return
        execute {
            val bytes = webData2bitmap(webPic) ?: throw IllegalStateException("NULL")
            val fileName = "${System.currentTimeMillis()}.jpg"
            if (path.startsWith("content://")) {
                val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))
                    ?: throw IllegalStateException(path)
                val file = dir.createFile("image/jpeg", fileName) ?: throw IllegalStateException(path)
                context.contentResolver.openOutputStream(file.uri)!!.use { it.write(bytes) }
            } else {
                File(path, fileName).writeBytes(bytes)
            }
        }.onError {
            ToastUtils.toastOnUi(context, "保存图片失败:${it.localizedMessage}")
        }.onSuccess {
            ToastUtils.toastOnUi(context, "保存成功")
        }
    }

    /** The bytes of a picture: a url is fetched, a data: url is decoded. */
    suspend fun webData2bitmap(data: String?): ByteArray? {
        data ?: return null
        return if (data.startsWith("http://") || data.startsWith("https://")) {
            val builder = Request.Builder()
            RequestBodyBuilderLambda(data)(builder)
            HttpClientFactory.getClient().newCall(builder.build()).execute().body?.bytes()
        } else {
            Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        }
    }
}
