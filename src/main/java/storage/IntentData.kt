package storage

/**
 * Hands objects too large or not parcelable for an Intent to the screen it opens: the caller puts
 * them under a key, the opened screen takes them out once.
 */
object IntentData {

    private val data = hashMapOf<String, Any>()

    @JvmStatic
    @Synchronized
    fun put(key: String, value: Any?) {
        if (value == null) data.remove(key) else data[key] = value
    }

    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String?): T? = key?.let { data.remove(it) as? T }
}
