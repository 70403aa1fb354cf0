package com.seldara.yedw.data.entities.rule

/** How a source's chapter page is read: the text, the next page, replacements on the text. */
data class ContentRule(
    var content: String? = null,
    var nextContentUrl: String? = null,
    var webJs: String? = null,
    var sourceRegex: String? = null,
    var replaceRegex: String? = null,
)
