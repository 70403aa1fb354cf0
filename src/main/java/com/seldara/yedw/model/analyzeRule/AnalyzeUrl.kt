package com.seldara.yedw.model.analyzeRule

import com.google.gson.Gson
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A book source's url: `{{key}}`, `{{page}}` and runtime variables are filled in, and an optional
 * option object after the first comma (`url,{"method":"POST","body":"...","charset":"gbk",
 * "headers":{...}}`) gives method, body, charset and headers. Relative urls resolve against the
 * source's url.
 */
class AnalyzeUrl(
    val mUrl: String?,
    val key: String? = null,
    val page: Int? = null,
    headerMapF: Map<String, String>? = null,
    runtimeVariables: Map<String, String>? = null,
    val source: BookSource? = null,
    val book: Book? = null
) {
    var url: String = ""
        private set
    val headerMap = HashMap<String, String>()
    private var method = "GET"
    private var body: String? = null
    private var charset: String? = null

    init {
        (headerMapF ?: source?.getHeaderMap())?.let { headerMap.putAll(it) }
        val vars = HashMap<String, String>()
        runtimeVariables?.let { vars.putAll(it) }
        page?.let { vars["page"] = it.toString() }
        var ruleUrl = mUrl.orEmpty().trim()
        // The option object decides the charset, which encodes the key.
        val optionStart = Regex("\\s*,\\s*(?=\\{)").find(ruleUrl)
        var option: UrlOption? = null
        if (optionStart != null) {
            option = runCatching {
                Gson().fromJson(ruleUrl.substring(optionStart.range.last + 1), UrlOption::class.java)
            }.getOrNull()
            if (option != null) ruleUrl = ruleUrl.substring(0, optionStart.range.first)
        }
        charset = option?.charset
        key?.let { vars["key"] = encode(it) }
        url = resolve(fill(ruleUrl, vars))
        option?.let { op ->
            op.method?.let { method = it.uppercase() }
            body = op.body?.let { fill(it, vars) }
            op.headers?.let { headerMap.putAll(it) }
        }
    }

    private fun encode(value: String): String =
        URLEncoder.encode(value, charset?.takeIf { it.isNotBlank() } ?: "UTF-8")

    private fun fill(text: String, vars: Map<String, String>): String =
        Regex("\\{\\{\\s*(\\w+)\\s*\\}\\}").replace(text) { m -> vars[m.groupValues[1]] ?: "" }

    private fun resolve(u: String): String {
        if (u.startsWith("http://", true) || u.startsWith("https://", true)) return u
        val base = source?.bookSourceUrl ?: return u
        return runCatching { base.toHttpUrl().resolve(u)?.toString() }.getOrNull() ?: u
    }

    fun isPost(): Boolean = method == "POST"

    suspend fun getStrResponseAwait(useWebView: Boolean = true): StrResponse = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        headerMap.forEach { (k, v) -> builder.header(k, v) }
        if (isPost()) {
            val text = body ?: ""
            val requestBody = if (text.trimStart().startsWith("{") || text.trimStart().startsWith("[")) {
                text.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
            } else {
                val form = FormBody.Builder()
                text.split("&").filter { it.isNotEmpty() }.forEach {
                    val pair = it.split("=", limit = 2)
                    form.addEncoded(pair[0], pair.getOrElse(1) { "" })
                }
                form.build()
            }
            builder.post(requestBody)
        }
        client.newCall(builder.build()).execute().use { response ->
            val bytes = response.body?.bytes()
            val cs = charset?.takeIf { it.isNotBlank() }?.let { Charset.forName(it) }
                ?: response.body?.contentType()?.charset()
                ?: Charsets.UTF_8
            StrResponse(response.request.url.toString(), bytes?.let { String(it, cs) })
        }
    }

    private class UrlOption {
        var method: String? = null
        var body: String? = null
        var charset: String? = null
        var headers: Map<String, String>? = null
    }

    companion object {
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .followRedirects(true)
                .build()
        }
    }
}

/** A page's text and the url that answered it (after redirects). */
class StrResponse(val url: String, val body: String?)
