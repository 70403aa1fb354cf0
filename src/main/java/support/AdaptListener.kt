package support

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

/** Before each activity is adapted, AutoSize is given the screen width read at startup. */
class AdaptListener(private val screenWidth: Int) : onAdaptListener {

    override fun onAdaptBefore(target: Any, activity: Activity) {
        AutoSizeConfig.getInstance().screenWidth = screenWidth
    }

    override fun onAdaptAfter(target: Any, activity: Activity) {}
}
