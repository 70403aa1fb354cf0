package app.ui.menu

import android.content.Intent
import com.seldara.yedw.model.AppConfig

/** The content search opened from the reader: it searches the current book. */
object InitialSearchArgs : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("bookUrl", AppConfig.book?.bookUrl)
    }
}
