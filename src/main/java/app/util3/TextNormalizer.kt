package app.util3

import java.text.Collator
import java.util.Locale

/** Text helpers: Chinese-aware name order, group lists, url and content-uri tests. */
object TextNormalizer {

    private val collator: Collator = Collator.getInstance(Locale.CHINA)

    /** Orders two names as a Chinese reader expects (pinyin order for Han characters). */
    @JvmStatic
    fun compare(first: String?, second: String?): Int = collator.compare(first ?: "", second ?: "")

    /** The parts of [text] between [regex] matches, trimmed, blank ones left out. */
    @JvmStatic
    fun splitNotBlank(text: String, regex: Regex): List<String> =
        text.split(regex).map { it.trim() }.filter { it.isNotEmpty() }

    @JvmStatic
    fun split(text: String, regex: Regex): List<String> = splitNotBlank(text, regex)

    @JvmStatic
    fun isUrl(text: String?): Boolean =
        text != null && Regex("^https?://.+", RegexOption.IGNORE_CASE).matches(text.trim())

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** HTML-ish source text as plain text: tags dropped, &nbsp; and runs of blanks made one space. */
    @JvmStatic
    fun clean(text: String?): String =
        (text ?: "").replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").replace(Regex("[\\s\u3000]+"), " ")

    @JvmStatic
    fun isContentScheme(text: String?): Boolean = text != null && text.startsWith("content://")
}

fun compareText(first: String?, second: String?): Int = TextNormalizer.compare(first, second)
