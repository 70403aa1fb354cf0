/*
 * Inserts the book sources ticked in the import dialog into the database.
 */
package app.listeners

import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.association.ImportBookSourceViewModel
import kotlinx.coroutines.CoroutineScope

/** The import dialog's confirm: stores the selected sources. */
class LoadSourcesTask(private val viewModel: ImportBookSourceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A source with no entry in selectStatus counts as unticked instead of throwing.
        val selected = viewModel.allSources.filterIndexed { i, _ -> viewModel.selectStatus.getOrElse(i) { false } }
        appDb.bookSourceDao.insert(*selected.toTypedArray())
    }
}
