package app.listeners

import com.seldara.yedw.ui.association.ImportReplaceRuleViewModel
import kotlinx.coroutines.CoroutineScope

/** The rule import's confirm: stores the selected rules. */
class ImportSelectedRulesBlock(private val viewModel: ImportReplaceRuleViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}
