package com.seldara.yedw.ui.replace.edit

import android.app.Application
import android.content.Intent
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReplaceRule
import helper.RuleProcessor

class ReplaceEditViewModel(application: Application) : BaseViewModel(application) {

    /** The rule being edited; null until initData has run. */
    @JvmField
    var replaceRule: ReplaceRule? = null

    /** Loads the rule the intent's id names, or a new one from its pattern, regex flag and scope. */
    fun initData(intent: Intent, finally: (ReplaceRule) -> Unit) {
        execute {
            val id = intent.getLongExtra("id", -1)
            replaceRule = if (id > 0) appDb.replaceRuleDao.findById(id) else null
            replaceRule ?: ReplaceRule(
                pattern = intent.getStringExtra("pattern") ?: "",
                isRegex = intent.getBooleanExtra("isRegex", false),
                scope = intent.getStringExtra("scope")
            ).also { replaceRule = it }
        }.success = coroutine.AppScope.Callback(null) { finally(it) }
    }

    fun save(replaceRule: ReplaceRule, success: () -> Unit) {
        execute {
            appDb.replaceRuleDao.insert(replaceRule)
            RuleProcessor.refreshRules()
        }.success = coroutine.AppScope.Callback(null) { success() }
    }
}
