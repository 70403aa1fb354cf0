package app.util3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread: at once when already there, else posted. */
fun runOnUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

private val Activity.navigationBarView: View?
    get() = window.decorView.findViewById(android.R.id.navigationBarBackground)

/** Height of the system navigation bar while it is shown, else 0. */
val Activity.navigationBarHeight: Int
    get() {
        if (navigationBarView?.visibility != View.VISIBLE) return 0
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** The screen edge the navigation bar sits on (bottom, or left/right in landscape). */
val Activity.navigationBarGravity: Int
    get() = (navigationBarView?.layoutParams as? FrameLayout.LayoutParams)?.gravity ?: Gravity.BOTTOM
