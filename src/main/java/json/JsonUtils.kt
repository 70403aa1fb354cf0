/*
 * Parses a JSON array into a mutable list of one given class.
 */
package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON text to objects through Gson. */
object JsonUtils {
    private val gson = Gson()

    /**
     * Builds the generic list type at runtime from clazz, since T is erased.
     */
    @JvmStatic
    fun <T> parseArray(json: String, clazz: Class<T>): MutableList<T> =
        gson.fromJson(json, TypeToken.getParameterized(MutableList::class.java, clazz).type)
}
