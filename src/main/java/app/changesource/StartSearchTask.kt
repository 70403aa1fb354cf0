package app.changesource

import com.seldara.yedw.ui.book.changesource.ChangeBookSourceViewModel
import kotlinx.coroutines.CoroutineScope

/** Starts the change-source search of the view model. */
class StartSearchTask(private val viewModel: ChangeBookSourceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startSearch()
    }
}
