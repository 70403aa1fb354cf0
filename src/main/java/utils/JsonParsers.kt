/*
 * Holds one lazily built JsonPath parse context that suppresses exceptions, and cheap bracket
 * checks that tell JSON objects and arrays apart.
 */
package utils

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext

/** JSON path parsing; a missing leaf reads as null. */
object JsonParsers {
    private val parser: ParseContext by lazy {
        JsonPath.using(Configuration.builder().options(Option.SUPPRESS_EXCEPTIONS).build())
    }

    @JvmStatic
    fun parser(): ParseContext = parser
}

/**
 * Only the trimmed ends are checked, so "{ bad }" passes, while null or blank gives false.
 */
fun String?.isJsonObject(): Boolean = this?.trim()?.let { it.startsWith("{") && it.endsWith("}") } == true

fun String?.isJsonArray(): Boolean = this?.trim()?.let { it.startsWith("[") && it.endsWith("]") } == true
