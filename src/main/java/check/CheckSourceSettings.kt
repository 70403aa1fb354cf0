package check

import android.content.Context
import app.model.CheckSourceState
import app.util3.PreferenceHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.App

/**
 * What a book-source check tries and how long it waits per source: read from the preferences the
 * check config dialog saves (checkSourceTimeout in ms, checkSearch, checkDiscovery, checkInfo,
 * checkCategory, checkContent).
 */
object CheckSourceSettings {

    @JvmField
    var timeout: Long = App.instance?.let {
        PreferenceHelper.defaultPrefs(it).getLong("checkSourceTimeout", 180000L)
    } ?: 180000L

    @JvmField
    var checkSearch = pref("checkSearch", true)

    @JvmField
    var checkDiscovery = pref("checkDiscovery", true)

    @JvmField
    var checkInfo = pref("checkInfo", true)

    @JvmField
    var checkCategory = pref("checkCategory", true)

    @JvmField
    var checkContent = pref("checkContent", true)

    private fun pref(key: String, defValue: Boolean): Boolean =
        App.instance?.let { PreferenceHelper.getPrefBoolean(it, key, defValue) } ?: defValue

    /** The settings as the config entry shows them: the timeout in seconds and the parts checked. */
    @JvmStatic
    fun getSummary(): String {
        val items = arrayListOf<String>()
        if (checkSearch) items.add("搜索")
        if (checkDiscovery) items.add("发现")
        if (checkInfo) items.add("详情")
        if (checkCategory) items.add("目录")
        if (checkContent) items.add("正文")
        return "校验超时：${timeout / 1000}秒\n校验项目：${items.joinToString(" ")}"
    }

    /** Ends a running check: the state is cleared and the screens hear that the check is done. */
    @JvmStatic
    fun stop(context: Context) {
        CheckSourceState.checking = false
        LiveEventBus.get<Int>("checkSourceDone").post(0)
    }
}
