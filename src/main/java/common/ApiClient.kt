/*
 * Fetches catalogue JSON over HTTP with OkHttp and maps it into category and book beans, with each
 * call wrapped in an RxJava Observable. Both public calls go through get, which builds the URL
 * from the current preference, runs the request synchronously, and rejects any response that fails
 * or lacks ok set to true. Errors thrown there reach the subscriber through onError.
 */
package common

import app.util3.PreferenceHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.seldara.yedw.App
import com.seldara.yedw.data.bean.CategoryListBean
import com.seldara.yedw.data.entities.SearchBook
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The catalogue API: the male and female category lists and the books of one category, page by
 * page. The server is the one the preference [KEY_URL] names.
 */
class ApiClient private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /** `{ok, male:[{name, bookCount}], female:[...]}` */
    fun getCategoryList(): Observable<CategoryListBean> = Observable.fromCallable {
        val json = get("category/list", emptyMap())
        CategoryListBean().apply {
            // A missing male or female array gives an empty list.
            male = categories(json.getJSONArray("male"))
            female = categories(json.getJSONArray("female"))
        }
    }

    /** The books of a category from offset [start], at most [limit]: `{ok, books:[...]}` */
    fun getCategoryBooks(
        gender: String, type: String, major: String, start: Int, minor: String, limit: Int
    ): Observable<List<SearchBook>> = Observable.fromCallable {
        val json = get(
            "category/books", linkedMapOf(
                "gender" to gender, "type" to type, "major" to major, "minor" to minor,
                "start" to start.toString(), "limit" to limit.toString()
            )
        )
        // A missing books array gives an empty list.
        val books = json.getJSONArray("books") ?: JSONArray()
        books.map { item ->
            val o = item as JSONObject
            SearchBook().apply {
                // Name, author and bookUrl fall back to empty strings; the other text fields stay
                // null when absent.
                name = o.getString("name") ?: ""
                author = o.getString("author") ?: ""
                bookUrl = o.getString("bookUrl") ?: ""
                coverUrl = o.getString("coverUrl")
                intro = o.getString("intro")
                kind = o.getString("kind")
                status = o.getString("status")
                latestChapterTitle = o.getString("latestChapterTitle")
                // A missing time leaves the bean's default value.
                o.getLong("time")?.let { time = it }
            }
        }
    }

    private fun categories(array: JSONArray?): MutableList<CategoryListBean.MaleBean> =
        array.orEmpty().mapTo(ArrayList()) {
            val o = it as JSONObject
            // A missing bookCount reads as 0.
            CategoryListBean.MaleBean(o.getString("name"), o.getIntValue("bookCount"))
        }

    private fun get(path: String, params: Map<String, String>): JSONObject {
        // Trailing slashes are trimmed so that exactly one slash separates base and path; a base
        // ending in a slash still gives base/category/list. addQueryParameter encodes each value,
        // and linkedMapOf keeps the parameters in the order written.
        val url = baseUrl().trimEnd('/').plus("/").plus(path).toHttpUrl().newBuilder()
        params.forEach { (k, v) -> url.addQueryParameter(k, v) }
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val json = JSON.parseObject(response.body!!.string())
            // getBooleanValue gives false when ok is missing, so a body without it also fails.
            if (!json.getBooleanValue("ok")) throw IOException("not ok")
            return json
        }
    }

    companion object {
        /** Preference holding the catalogue server's base URL. */
        const val KEY_URL = "catalogueUrl"
        const val DEFAULT_URL = "http://localhost:8090"

        /**
         * The client is built on the first call to getInstance, and that one client serves every
         * later call.
         */
        private val shared by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = shared

        /**
         * The URL is read on each request, so a changed preference applies to the next call
         * without rebuilding the client.
         */
        fun baseUrl(): String =
            PreferenceHelper.defaultPrefs(App.instance).getString(KEY_URL, null) ?: DEFAULT_URL
    }
}
