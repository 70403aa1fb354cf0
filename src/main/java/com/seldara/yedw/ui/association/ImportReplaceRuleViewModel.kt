package com.seldara.yedw.ui.association

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import helper.RuleProcessor

/**
 * The replace rules that an import offers (JSON text, or the JSON at an http(s) address: one rule
 * or an array), each with a select flag. A rule without an id gets 0, so storing it adds a new row.
 */
class ImportReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val allRules = ArrayList<ReplaceRule>()

    @JvmField
    val selectStatus = ArrayList<Boolean>()

    suspend fun import(text: String) {
        val trimmed = text.trim()
        val json = if (trimmed.startsWith("http", true)) AnalyzeUrl(trimmed).getStrResponseAwait().body ?: "" else trimmed
        val rules: List<ReplaceRule> = kotlin.runCatching {
            val element = JsonParser.parseString(json)
            (if (element.isJsonArray) element.asJsonArray.toList() else listOf(element)).map {
                Gson().fromJson(it, ReplaceRule::class.java).apply { if (!it.asJsonObject.has("id")) id = 0 }
            }
        }.getOrThrow()
        allRules.addAll(rules)
        rules.forEach { _ -> selectStatus.add(true) }
    }

    /** Stores the selected rules. */
    fun importSelect() {
        val selected = allRules.filterIndexed { i, _ -> selectStatus.getOrElse(i) { false } }
        appDb.replaceRuleDao.insert(*selected.toTypedArray())
        RuleProcessor.refreshRules()
    }
}
