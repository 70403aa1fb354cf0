package app.log

import com.seldara.yedw.App
import app.util3.PreferenceHelper

object AppLog {
    private val entries = arrayListOf<Triple<Long, String, Throwable?>>()

    @JvmStatic
    fun log(s:String){
        // Records only while the "recordLog" preference is on, and never attaches a throwable.
        if (PreferenceHelper.getBoolean(App.instance,"recordLog", false)){
            append(s,null)
        }
    }

    /** The kept entries (time, message, error), newest first. */
    @Synchronized
    fun logs(): List<Triple<Long, String, Throwable?>> = entries.toList()

    /** Records a message with the error that came with it. */
    @JvmStatic
    fun put(s: String?, e: Throwable? = null) = append(s, e)

    // Newest entries go first; the oldest one is dropped once more than 100 are kept
    @Synchronized
    fun append(s: String?, e: Throwable?) {
        // A null message is dropped without being recorded.
        if (s == null) return
        if (entries.size > 100) {
            if (entries.isNotEmpty()) {
                entries.removeLast()
            }
        }
        entries.add(0, Triple(System.currentTimeMillis(), s, e))
    }

}
