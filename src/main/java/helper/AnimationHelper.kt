package helper

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/** The view animations of the menus. */
object AnimationHelper {

    @JvmStatic
    fun loadAnimation(context: Context, id: Int): Animation = AnimationUtils.loadAnimation(context, id)
}
