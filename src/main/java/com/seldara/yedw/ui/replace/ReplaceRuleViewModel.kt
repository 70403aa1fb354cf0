/*
 * Runs each replace rule database write (deleting one rule, deleting all rules, updating one or
 * more rules) inside the base class's execute block, so the fragment never calls the DAO itself
 * for writes.
 */
package com.seldara.yedw.ui.replace

import android.app.Application
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReplaceRule

class ReplaceRuleViewModel(application: Application) :
    BaseViewModel(application){

    fun deleteRule(rule: ReplaceRule) {
        execute {
            appDb.replaceRuleDao.delete(rule)
        }
    }

    fun deleteAll() {
        execute {
            appDb.replaceRuleDao.deleteAll()
        }
    }

    fun updateRules(vararg rule: ReplaceRule) {
        execute {
            appDb.replaceRuleDao.update(*rule)
        }
    }
}
