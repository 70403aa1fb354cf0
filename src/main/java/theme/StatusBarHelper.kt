/*
 * Sets or clears only the light-status-bar flag on the decor view of the activity behind a
 * context.
 */
package theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/** Status bar icons: dark on a light bar, light on a dark one. */
object StatusBarHelper {

    @JvmStatic
    fun setLightStatusBar(context: Context, isLightBar: Boolean) {
        // Unwraps ContextWrapper layers until an Activity is reached. A context with no activity
        // behind it returns without any change.
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val decorView = (ctx as? Activity)?.window?.decorView ?: return
        @Suppress("DEPRECATION")
        val flags = decorView.systemUiVisibility
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = if (isLightBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
