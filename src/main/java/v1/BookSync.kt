/*
 * Sends a book's reading position to a WebDAV server as a small JSON file named after the book and
 * its author. The base URL and the credentials are read from the default preferences on every
 * call. The upload itself runs on a new thread, so the caller does not wait for the network.
 */
package v1

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.seldara.yedw.App
import com.seldara.yedw.data.entities.Book
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.concurrent.thread

/**
 * Uploads a book's reading position to the WebDAV folder set in the backup settings
 * (web_dav_url, web_dav_account, web_dav_password); nothing is sent when no URL is set.
 */
object BookSync {
    fun uploadProgress(book: Book) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
        val url = prefs.getString("web_dav_url", null)?.trimEnd('/')
        if (url.isNullOrBlank()) return
        val progress = mapOf(
            "name" to book.name, "author" to book.author,
            "durChapterIndex" to book.durChapterIndex, "durChapterPos" to book.durChapterPos,
            "durChapterTime" to book.durChapterTime, "durChapterTitle" to book.durChapterTitle
        )
        // The target is <url>/bookProgress/<name>_<author>.json; addPathSegment percent-encodes
        // each segment, so spaces, slashes or Chinese characters in a name stay inside that one
        // segment.
        val request = Request.Builder()
            .url(url.toHttpUrl().newBuilder().addPathSegment("bookProgress").addPathSegment("${book.name}_${book.author}.json").build())
            .header(
                "Authorization",
                Credentials.basic(prefs.getString("web_dav_account", "") ?: "", prefs.getString("web_dav_password", "") ?: "")
            )
            .put(Gson().toJson(progress).toRequestBody("application/json".toMediaType()))
            .build()
        // runCatching keeps any exception inside the thread, and the response is closed without
        // its body being read.
        thread { runCatching { OkHttpClient().newCall(request).execute().close() } }
    }
}
