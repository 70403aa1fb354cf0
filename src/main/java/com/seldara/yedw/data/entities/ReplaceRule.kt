package com.seldara.yedw.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/** A text replacement applied to titles and/or content of the books whose names match scope. */
@Entity(tableName = "replace_rules", indices = [Index(value = ["id"])])
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var group: String? = null,
    var pattern: String = "",
    var replacement: String = "",
    var scope: String? = null,
    var scopeTitle: Boolean = false,
    var scopeContent: Boolean = true,
    var isEnabled: Boolean = true,
    var isRegex: Boolean = true,
    @ColumnInfo(name = "sortOrder")
    var order: Int = 0,
    var isTop: Boolean = false,
) {

    /** A rule needs a pattern, and a regex rule one that compiles. */
    fun isValid(): Boolean {
        if (pattern.isEmpty()) return false
        if (isRegex) {
            try {
                Pattern.compile(pattern)
            } catch (e: PatternSyntaxException) {
                return false
            }
        }
        return true
    }
}
