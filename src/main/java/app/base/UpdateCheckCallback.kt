/*
 * Handles the response to the update check. It parses the body as an UpdateBean and always saves
 * its forceDiff value. When the server's lastVersion is above the installed versionCode, it stores
 * the bean on the activity and publishes a ForceUpdateAction. UpdateDialogListener later reads
 * that stored bean.
 */
package app.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.bean.UpdateBean
import app.util3.ResultPublisher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import com.alibaba.fastjson.JSON as JsonUtils

class UpdateCheckCallback(val activity: BaseActivity<ViewBinding>) : Callback {

    companion object {
        /** The preference naming the server that serves update.json. */
        const val KEY_URL = "updateUrl"
        const val DEFAULT_URL = "https://files.example"
    }

    override fun onFailure(call: Call, e: IOException) {
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful) {
                try {
                    val body = response.body!!
                    val bodyText = body.string()
                    // fastjson parses the whole body text, and any parse or read error lands in
                    // the inner catch and is only printed.
                    val updateBean: UpdateBean? =
                        JsonUtils.parseObject(bodyText, UpdateBean::class.java)
                    if (updateBean != null) {
                        val appContext: Context = App.instance!!
                        val editor = appContext.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit()
                        // force_diff is written whenever a bean parses, even when no newer version
                        // exists.
                        editor.putLong("force_diff", updateBean.forceDiff.toLong())
                        editor.apply()

                        val lastVersion = updateBean.lastVersion

                        val app: App = App.instance!!
                        if (lastVersion.toInt() > app.versionCode) {
                            // updateInfo must be set before publishing, because the update
                            // dialog's startUpdate dereferences it with !!.
                            this@UpdateCheckCallback.activity.updateInfo = updateBean
                            ResultPublisher.publish(ForceUpdateAction(activity, updateBean))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block closes the response on every path, including unsuccessful status
            // codes and caught exceptions.
            response.close()
        }
    }
}
