package app.rss.source

import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.rss.source.manage.RssSourceViewModel
import kotlinx.coroutines.CoroutineScope

/** Takes the group off every rss source that has it, then lists the sources and groups again. */
class DeleteGroupTask(
    private val viewModel: RssSourceViewModel,
    private val group: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val changed = appDb.rssSourceDao.getAll().filter { RssSourceViewModel.groupsOf(it).contains(group) }
        changed.forEach { source ->
            source.sourceGroup = RssSourceViewModel.groupsOf(source).minus(group).joinToString(",")
        }
        appDb.rssSourceDao.insert(*changed.toTypedArray())
        viewModel.upSources()
    }
}
