package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.dongnan.novel.R

/** The theme's colours. */
object ThemeColorUtils {

    fun primaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary)
}
