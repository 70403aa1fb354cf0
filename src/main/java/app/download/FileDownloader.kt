package app.download

import app.base.DownloadCallback
import app.base.HttpClientFactory
import okhttp3.Request
import java.io.File

/** Downloads a url into a file on the calling thread; the listener hears of the end or an error. */
class FileDownloader(private val callback: Listener) {

    interface Listener {
        fun onError(message: String)
        fun onFinish(file: File)
    }

    private var failed = false

    /** Read by DownloadCallback's copy loop on a write error. */
    @JvmField
    val listener = object : Listener {
        override fun onError(message: String) {
            failed = true
            callback.onError(message)
        }

        override fun onFinish(file: File) = callback.onFinish(file)
    }

    fun download(url: String, file: File) {
        try {
            val response = HttpClientFactory.getClient().newCall(Request.Builder().url(url).build()).execute()
            val body = response.body
            if (!response.isSuccessful || body == null) {
                response.close()
                listener.onError("HTTP ${response.code}")
                return
            }
            DownloadCallback(1, this, file).accept(body.byteStream())
            if (!failed) listener.onFinish(file)
        } catch (e: Exception) {
            listener.onError(e.toString())
        }
    }
}
