package app.rssedit

import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.ui.rss.source.edit.RssSourceEditActivity

/** Fills the edit screen's fields from the imported rss source. */
class RssSourceEditCallback(private val activity: RssSourceEditActivity) : (RssSource) -> Unit {

    override fun invoke(source: RssSource) {
        activity.upView(source)
    }
}
