package helper

import com.google.gson.Gson
import com.seldara.yedw.data.bean.DrainageBean

/** Reads the notices the app fetches (Drainage.json) into their beans. */
class UpdateHelper private constructor() {

    fun parseDrainage(json: String?): DrainageBean =
        json?.let { Gson().fromJson(it, DrainageBean::class.java) } ?: DrainageBean()

    companion object {
        private val helper by lazy { UpdateHelper() }

        @JvmStatic
        fun getInstance(): UpdateHelper = helper
    }
}
