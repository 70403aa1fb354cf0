package app.util2

import android.content.Context
import android.view.Menu
import androidx.core.content.ContextCompat
import com.dongnan.novel.R

object MenuUtils {

    /** Tints every item's icon with the title text colour. */
    @JvmStatic
    fun applyTint(menu: Menu, context: Context) {
        val color = ContextCompat.getColor(context, R.color.text_title)
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.mutate()?.setTint(color)
        }
    }
}
