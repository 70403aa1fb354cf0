package app.util3

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's shared Gson: readable output, no HTML escaping (rules hold < and >). */
object GsonHolder {

    @JvmStatic
    val gson: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
}
