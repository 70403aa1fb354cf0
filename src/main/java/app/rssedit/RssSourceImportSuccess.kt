package app.rssedit

import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.ui.rss.source.edit.RssSourceEditViewModel
import kotlinx.coroutines.CoroutineScope

/** Keeps the imported rss source as the one being edited. */
class RssSourceImportSuccess(
    private val viewModel: RssSourceEditViewModel,
) : suspend (CoroutineScope, RssSource) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, source: RssSource) {
        viewModel.rssSource = source
    }
}
