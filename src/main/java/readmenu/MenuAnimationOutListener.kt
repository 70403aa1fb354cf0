package readmenu

import android.view.animation.Animation
import com.seldara.yedw.ui.book.read.ReadMenu

/** The menu's out animation: taps stop closing it, and at the end it hides and runs what waited on it. */
class MenuAnimationOutListener(private val menu: ReadMenu) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        menu.binding.vwBg.setOnClickListener(null)
    }

    override fun onAnimationEnd(animation: Animation) = menu.onMenuHidden()

    override fun onAnimationRepeat(animation: Animation) {}
}
