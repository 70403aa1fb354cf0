package tasks

import com.seldara.yedw.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main window's task that v0_2 kind 5 launches in the window's scope. Its one caller tells
 * nothing of its work, so it runs nothing.
 */
class MainActivityTask(private val activity: MainActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {}
}
