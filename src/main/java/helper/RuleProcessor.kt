package helper

import app.log.AppLog
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.ReplaceRule

/**
 * The enabled replace rules, loaded once and again by refreshRules (when a rule is saved or
 * imported, and when the rules screen closes), applied to a chapter's text when its book uses
 * replace rules.
 */
object RuleProcessor {

    @Volatile
    private var enabledRules: List<ReplaceRule>? = null

    @Synchronized
    fun refreshRules() {
        enabledRules = appDb.replaceRuleDao.allEnabled
    }

    /** The chapter text with each content rule whose scope is empty or names the book or its source. */
    fun replaceContent(book: Book, content: String): String {
        if (!book.useReplaceRule) return content
        val rules = enabledRules ?: run { refreshRules(); enabledRules!! }
        var text = content
        for (rule in rules) {
            if (!rule.scopeContent || !rule.inScope(book)) continue
            try {
                text = if (rule.isRegex) {
                    text.replace(rule.pattern.toRegex(), rule.replacement)
                } else {
                    text.replace(rule.pattern, rule.replacement)
                }
            } catch (e: Exception) {
                AppLog.put("替换规则出错: ${rule.name}", e)
            }
        }
        return text
    }

    private fun ReplaceRule.inScope(book: Book): Boolean {
        val scope = scope
        if (scope.isNullOrBlank()) return true
        return scope.split(";").any { it.isNotBlank() && (it == book.name || it == book.origin) }
    }
}
