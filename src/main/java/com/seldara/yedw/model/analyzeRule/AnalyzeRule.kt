package com.seldara.yedw.model.analyzeRule

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ReadContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Reads a book source's rules from a page or from one element of it, in their plain forms:
 * - JSON (`$.` or `@json:`): JSONPath over json-path;
 * - HTML: a CSS selector over jsoup, then `@text`, `@ownText`, `@html`, `@href`, `@src` or any
 *   attribute name after the last `@` (text when none; an empty selector means the element itself);
 * - either may end in `##regex##replacement` (the replacement empty when left out).
 * Urls are made absolute against [baseUrl].
 */
class AnalyzeRule(content: Any, var baseUrl: String? = null) {

    private var content: Any = content

    fun setContent(content: Any, baseUrl: String? = this.baseUrl): AnalyzeRule {
        this.content = content
        this.baseUrl = baseUrl
        return this
    }

    private fun isJsonRule(rule: String) = rule.startsWith("$.") || rule.startsWith("$[") ||
        rule.startsWith("@json:", true)

    private fun jsonContext(): ReadContext {
        val conf = Configuration.defaultConfiguration().addOptions(Option.SUPPRESS_EXCEPTIONS)
        val c = content
        return if (c is String) JsonPath.using(conf).parse(c) else JsonPath.using(conf).parse(c)
    }

    private fun element(): Element {
        val c = content
        return if (c is Element) c else Jsoup.parse(c.toString(), baseUrl ?: "")
    }

    /** The elements a list rule (book list, chapter list) selects: jsoup elements or JSON values. */
    fun getElements(rule: String?): List<Any> {
        if (rule.isNullOrBlank()) return emptyList()
        return if (isJsonRule(rule)) {
            when (val v = jsonContext().read<Any?>(rule.removePrefix("@json:"))) {
                null -> emptyList()
                is List<*> -> v.filterNotNull()
                else -> listOf(v)
            }
        } else {
            element().select(rule.removePrefix("@css:"))
        }
    }

    fun getString(rule: String?, isUrl: Boolean = false): String {
        return getStringList(rule, isUrl).joinToString("\n")
    }

    fun getStringList(rule: String?, isUrl: Boolean = false): List<String> {
        if (rule.isNullOrBlank()) return emptyList()
        val parts = rule.split("##")
        val main = parts[0]
        val values = if (isJsonRule(main)) {
            when (val v = jsonContext().read<Any?>(main.removePrefix("@json:"))) {
                null -> emptyList()
                is List<*> -> v.filterNotNull().map { it.toString() }
                else -> listOf(v.toString())
            }
        } else {
            cssValues(main.removePrefix("@css:"))
        }
        return values.map { v ->
            var s = v
            if (parts.size > 1 && parts[1].isNotEmpty()) {
                s = s.replace(Regex(parts[1]), parts.getOrElse(2) { "" })
            }
            s = s.trim()
            if (isUrl) absolute(s) else s
        }.filter { it.isNotEmpty() }
    }

    private fun cssValues(rule: String): List<String> {
        val at = rule.lastIndexOf('@')
        val selector = if (at >= 0) rule.substring(0, at).trim() else rule.trim()
        val attr = if (at >= 0) rule.substring(at + 1).trim() else "text"
        val root = element()
        val elements = if (selector.isEmpty()) listOf(root) else root.select(selector)
        return elements.map { e ->
            when (attr) {
                "text" -> e.text()
                "ownText" -> e.ownText()
                "html" -> e.html()
                "textNodes" -> e.textNodes().joinToString("\n") { it.text().trim() }
                else -> e.attr(attr)
            }
        }
    }

    private fun absolute(url: String): String {
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) return url
        return baseUrl?.toHttpUrlOrNull()?.resolve(url)?.toString() ?: url
    }
}
