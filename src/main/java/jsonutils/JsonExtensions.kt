package jsonutils

import com.jayway.jsonpath.ReadContext

/** The value at a JSONPath as text; null when the path finds nothing. */
fun ReadContext.readString(path: String): String? =
    runCatching { read<Any?>(path)?.toString() }.getOrNull()
