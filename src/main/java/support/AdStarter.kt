package support

import android.app.Activity
import android.util.Log
import com.dongnan.novel.R
import com.qq.e.comm.managers.GDTAdSdk
import com.seldara.yedw.App
import com.seldara.yedw.constant.ConstKey
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.utils.ActivityUtils
import app.ui.dialog.FindDialog

/**
 * Hears whether the ad SDK started; also the app-wide helpers App.onCreate calls through it, and
 * the featured pages' taps: a search for the tapped book, tagged with where it came from.
 */
class AdStarter : GDTAdSdk.OnStartListener {

    override fun onStartSuccess() {}

    override fun onStartFailed(e: Exception) {
        Log.w("AdStarter", "ad SDK did not start", e)
    }

    companion object {

        /** Search sources (ConstKey.KEY_SOURCE): the featured pages, and their category strip. */
        const val sourceJingPin = "jingpin"
        const val TYPE_LEADERBOARD_ONE = "leaderboard_one"

        /**
         * Searches [name] once the ad that a tap may show is closed. The ad SDK of this build has
         * no ad, so the search opens at once.
         */
        @JvmStatic
        fun navigateToMainAfterClickAd(activity: Activity, name: String, source: String, bean: CustomBookBean) {
            ActivityUtils.navigationToActivity(
                activity, SearchActivity::class.java,
                hashMapOf(
                    ConstKey.KEY_SEARCH_KEYS to name,
                    ConstKey.KEY_SEARCH_KEYS_COMPLETE to true,
                    ConstKey.KEY_SOURCE to source
                )
            )
        }

        /** Shows [bean] in the featured pages' bottom sheet, whose tap searches it. */
        @JvmStatic
        fun find(activity: Activity, bean: CustomBookBean) {
            FindDialog(activity, R.style.BottomSheetDialog, arrayListOf(bean), sourceJingPin).show()
        }

        @JvmStatic
        fun systemService(name: String): Any? = App.instance.getSystemService(name)

        @JvmStatic
        fun <T> listOf(vararg items: T): List<T> = items.toList()
    }
}
