package com.seldara.yedw.ui.association

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReplaceRule

/** The replace rules that an import offers (JSON text: one rule or an array), each with a select flag. */
class ImportReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val allRules = ArrayList<ReplaceRule>()

    @JvmField
    val selectStatus = ArrayList<Boolean>()

    fun import(text: String) {
        val json = text.trim()
        val rules: List<ReplaceRule> = kotlin.runCatching {
            if (json.startsWith("[")) Gson().fromJson<List<ReplaceRule>>(json, object : TypeToken<List<ReplaceRule>>() {}.type)
            else listOf(Gson().fromJson(json, ReplaceRule::class.java))
        }.getOrNull().orEmpty()
        allRules.addAll(rules)
        rules.forEach { _ -> selectStatus.add(true) }
    }

    /** Stores the selected rules. */
    fun importSelect() {
        val selected = allRules.filterIndexed { i, _ -> selectStatus.getOrElse(i) { false } }
        appDb.replaceRuleDao.insert(*selected.toTypedArray())
    }
}
