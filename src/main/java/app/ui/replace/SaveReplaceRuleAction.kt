package app.ui.replace

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReplaceRule
import kotlinx.coroutines.CoroutineScope

/** Stores the edited replace rule (ClickDispatcher kind 18). */
class SaveReplaceRuleAction(private val rule: ReplaceRule) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appDb.replaceRuleDao.insert(rule)
    }
}
