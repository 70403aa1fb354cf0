/*
 * Inserts the rule. A negative serialNumber first becomes maxOrder + 1, so a maxOrder of 4 gives
 * 5.
 */
package reader.config.callbacks

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.TxtTocRule

internal class SaveTocRuleTask(private val rule: TxtTocRule) {

    fun run() {
        if (rule.serialNumber < 0) {
            rule.serialNumber = appDb.txtTocRuleDao.maxOrder + 1
        }
        appDb.txtTocRuleDao.insert(rule)
    }
}
