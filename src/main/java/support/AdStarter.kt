package support

import android.util.Log
import com.qq.e.comm.managers.GDTAdSdk
import com.seldara.yedw.App

/** Hears whether the ad SDK started; also the app-wide helpers App.onCreate calls through it. */
class AdStarter : GDTAdSdk.OnStartListener {

    override fun onStartSuccess() {}

    override fun onStartFailed(e: Exception) {
        Log.w("AdStarter", "ad SDK did not start", e)
    }

    companion object {

        @JvmStatic
        fun systemService(name: String): Any? = App.instance.getSystemService(name)

        @JvmStatic
        fun <T> listOf(vararg items: T): List<T> = items.toList()
    }
}
