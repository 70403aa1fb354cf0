package app.ui.listeners3

import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.info.BookInfoViewModel
import kotlinx.coroutines.CoroutineScope

/** Puts the book of the info screen on the shelf. */
class AddToShelfBlock(private val viewModel: BookInfoViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bookData.value?.let { appDb.bookDao.insert(it) }
        viewModel.inBookshelf = true
    }
}
