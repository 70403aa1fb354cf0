package readmenu

import android.view.animation.Animation
import com.seldara.yedw.ui.book.read.ReadMenu

/** The menu's in animation: once it is shown, a tap on the page behind closes it. */
class MenuAnimationListener(private val menu: ReadMenu) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        menu.binding.vwBg.setOnClickListener { menu.hideMenus() }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
