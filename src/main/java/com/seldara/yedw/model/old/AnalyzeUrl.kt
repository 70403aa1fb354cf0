package com.seldara.yedw.model.old

import java.net.URLEncoder

/**
 * A source url in the older plain form, split for the Retrofit request of HttpClientFactory:
 * `searchKey`/`{{key}}` and `searchPage`/`{{page}}` are filled in, a trailing `|char=gbk` names the
 * charset, `url@a=1&b=2` posts a=1&b=2, `url?a=1` gets with that query, a bare url is fetched as is.
 */
class AnalyzeUrl(ruleUrl: String, key: String? = null, page: Int? = null,
                 headerMap: Map<String, String>? = null, baseUrl: String? = null) {

    enum class UrlMode { GET, POST, DEFAULT }

    var urlMode = UrlMode.DEFAULT
        private set
    var charCode: String? = null
        private set
    var host: String = ""
        private set
    var path: String = ""
        private set
    val queryMap = LinkedHashMap<String, String>()
    val headerMap = HashMap<String, String>()

    init {
        headerMap?.let { this.headerMap.putAll(it) }
        var url = ruleUrl.trim()
        Regex("\\|char=([^|@?]+)").find(url)?.let {
            charCode = it.groupValues[1]
            url = url.removeRange(it.range)
        }
        val encodedKey = key?.let { URLEncoder.encode(it, charCode ?: "UTF-8") } ?: ""
        url = url.replace("searchKey", encodedKey).replace("{{key}}", encodedKey)
            .replace("searchPage", (page ?: 1).toString()).replace("{{page}}", (page ?: 1).toString())
        if (!url.startsWith("http", true) && baseUrl != null) {
            url = baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        }
        val query = when {
            url.contains("@") -> { urlMode = UrlMode.POST; url.substringAfter("@") }
            url.contains("?") -> { urlMode = UrlMode.GET; url.substringAfter("?") }
            else -> ""
        }
        url = url.substringBefore(if (urlMode == UrlMode.POST) "@" else "?")
        query.split("&").filter { it.isNotEmpty() }.forEach {
            val pair = it.split("=", limit = 2)
            queryMap[pair[0]] = pair.getOrElse(1) { "" }
        }
        val hostEnd = url.indexOf('/', url.indexOf("//") + 2)
        host = if (hostEnd < 0) url else url.substring(0, hostEnd)
        path = if (hostEnd < 0) "/" else url.substring(hostEnd)
    }
}
