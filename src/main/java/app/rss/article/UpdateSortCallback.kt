package app.rss.article

import com.seldara.yedw.ui.rss.article.RssSortActivity

/** After the rss source is read: the screen shows its articles. */
class UpdateSortCallback(private val activity: RssSortActivity) : () -> Unit {

    override fun invoke() {
        activity.upFragment()
    }
}
