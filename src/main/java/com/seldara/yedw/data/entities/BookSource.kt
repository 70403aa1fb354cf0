/*
 * Keeps a book site's rules as one Room row, storing each of the five rule objects as JSON text
 * through Converters. Every JSON step shares one Gson instance from the companion. fromJson and
 * fromJsonArray turn imported text into sources, and getHeaderMap turns the header column into a
 * map. On text that does not parse, these three return null, an empty list or an empty map rather
 * than throwing.
 */
package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldara.yedw.data.entities.rule.BookInfoRule
import com.seldara.yedw.data.entities.rule.ContentRule
import com.seldara.yedw.data.entities.rule.ExploreRule
import com.seldara.yedw.data.entities.rule.SearchRule
import com.seldara.yedw.data.entities.rule.TocRule

/**
 * A book site described by rules: where to search and explore, and how its search results, book
 * pages, tables of contents and chapters are read. bookSourceGroup holds comma-separated groups.
 */
@Entity(tableName = "book_sources", indices = [Index(value = ["bookSourceUrl"], unique = false)])
@TypeConverters(BookSource.Converters::class)
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var bookSourceType: Int = 0,
    var bookUrlPattern: String? = null,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var enabledExplore: Boolean = true,
    var header: String? = null,
    var loginUrl: String? = null,
    var bookSourceComment: String? = null,
    var lastUpdateTime: Long = 0,
    var respondTime: Long = 180000L,
    var weight: Int = 0,
    var exploreUrl: String? = null,
    var ruleExplore: ExploreRule? = null,
    var searchUrl: String? = null,
    var ruleSearch: SearchRule? = null,
    var ruleBookInfo: BookInfoRule? = null,
    var ruleToc: TocRule? = null,
    var ruleContent: ContentRule? = null,
) {

    /** The request headers the source asks for, from its header JSON object. */
    fun getHeaderMap(): HashMap<String, String> {
        // A new map on each call, so a caller may add entries without touching later results; a
        // null, blank or unreadable header leaves it empty.
        val map = HashMap<String, String>()
        header?.takeIf { it.isNotBlank() }?.let {
            // runCatching turns malformed JSON into null, so nothing is added; for example
            // {"User-Agent":"x"} gives a map with one entry.
            kotlin.runCatching { gson.fromJson<Map<String, String>>(it, mapType) }
                .getOrNull()?.let { headers -> map.putAll(headers) }
        }
        return map
    }

    class Converters {
        @TypeConverter
        fun exploreRuleToString(rule: ExploreRule?): String? = gson.toJson(rule)

        @TypeConverter
        fun stringToExploreRule(json: String?): ExploreRule? = gson.fromJson(json, ExploreRule::class.java)

        @TypeConverter
        fun searchRuleToString(rule: SearchRule?): String? = gson.toJson(rule)

        @TypeConverter
        fun stringToSearchRule(json: String?): SearchRule? = gson.fromJson(json, SearchRule::class.java)

        @TypeConverter
        fun bookInfoRuleToString(rule: BookInfoRule?): String? = gson.toJson(rule)

        @TypeConverter
        fun stringToBookInfoRule(json: String?): BookInfoRule? = gson.fromJson(json, BookInfoRule::class.java)

        @TypeConverter
        fun tocRuleToString(rule: TocRule?): String? = gson.toJson(rule)

        @TypeConverter
        fun stringToTocRule(json: String?): TocRule? = gson.fromJson(json, TocRule::class.java)

        @TypeConverter
        fun contentRuleToString(rule: ContentRule?): String? = gson.toJson(rule)

        @TypeConverter
        fun stringToContentRule(json: String?): ContentRule? = gson.fromJson(json, ContentRule::class.java)
    }

    companion object {
        /**
         * Shared by the converters, getHeaderMap and both JSON factories; Gson keeps no per-call
         * state, so one instance serves them all.
         */
        private val gson = Gson()
        /**
         * The anonymous TypeToken subclass keeps the Map<String, String> type arguments that
         * erasure would drop, so Gson builds a string-to-string map.
         */
        private val mapType = object : TypeToken<Map<String, String>>() {}.type

        /** One source from a JSON object; null when the text is not one. */
        fun fromJson(json: String): BookSource? = kotlin.runCatching {
            // Surrounding whitespace is trimmed first; a parse error is caught and becomes null.
            gson.fromJson(json.trim(), BookSource::class.java)
        }.getOrNull()

        /** The sources of a JSON array; empty when the text is not one. */
        fun fromJsonArray(json: String): List<BookSource> = kotlin.runCatching {
            // The TypeToken gives Gson the element type, so each array item becomes a BookSource;
            // a failed or null parse falls through to emptyList.
            gson.fromJson<List<BookSource>>(json.trim(), object : TypeToken<List<BookSource>>() {}.type)
        }.getOrNull() ?: emptyList()
    }
}
