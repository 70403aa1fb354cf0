package app.ui.menu

import com.seldara.yedw.model.AppConfig
import kotlinx.coroutines.CoroutineScope

/** The replace rules changed: the chapters are laid out again, the page offset kept. */
class ReadResultTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.loadContent(resetPageOffset = false)
    }
}
