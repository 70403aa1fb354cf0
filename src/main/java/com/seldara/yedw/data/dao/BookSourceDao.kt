/*
 * Queries the book sources for the source screens: flows that re-emit when book_sources changes,
 * filtered by enabled state, by search text, by group or by both, and plain list reads for one-off
 * work. The source lists are ordered by customOrder except all, getByGroup and getByGroupEnable,
 * which have no order clause. Groups are matched as substrings of bookSourceGroup, so a source
 * listing several groups there is found by any of them.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.BookSource
import kotlinx.coroutines.flow.Flow

@Dao
interface BookSourceDao {

    /**
     * Every source, read at once with no order clause.
     */
    @get:Query("select * from book_sources")
    val all: List<BookSource>


    @Query("select * from book_sources order by customOrder asc")
    fun flowAll(): Flow<List<BookSource>>

    @Query("select * from book_sources where enabled = 1 order by customOrder asc")
    fun flowEnabled(): Flow<List<BookSource>>

    @Query("select * from book_sources where enabled = 0 order by customOrder asc")
    fun flowDisabled(): Flow<List<BookSource>>

    /** searchKey comes wrapped in % by the caller. */
    @Query(
        """select * from book_sources
        where bookSourceName like :searchKey or bookSourceGroup like :searchKey
        or bookSourceUrl like :searchKey or bookSourceComment like :searchKey
        order by customOrder asc"""
    )
    /**
     * SQLite's like ignores ASCII case, so searchKey "%abc%" also matches a name "ABC Books".
     */
    fun flowSearch(searchKey: String): Flow<List<BookSource>>

    /**
     * The name is wrapped in % here, so "web" matches a group field "web,mobile" and also
     * "webnovel".
     */
    @Query("select * from book_sources where bookSourceGroup like '%' || :groupName || '%' order by customOrder asc")
    fun flowGroupSearch(groupName: String): Flow<List<BookSource>>

    /** Sources of the group whose name, url or comment hold searchKey (passed without %). */
    @Query(
        """select * from book_sources
        where bookSourceGroup like '%' || :groupName || '%'
        and (bookSourceName like '%' || :searchKey || '%' or bookSourceUrl like '%' || :searchKey || '%'
        or bookSourceComment like '%' || :searchKey || '%')
        order by customOrder asc"""
    )
    /**
     * Unlike flowSearch, bookSourceGroup is not searched for the word; it is only matched against
     * groupName.
     */
    fun flowSearchAndGroup(searchKey: String, groupName: String): Flow<List<BookSource>>

    /** The group fields of the enabled sources; each may hold several comma-separated groups. */
    @Query("select distinct bookSourceGroup from book_sources where enabled = 1 and trim(bookSourceGroup) <> ''")
    fun flowGroupEnabled(): Flow<List<String>>

    /** The group fields of all sources; each may hold several comma-separated groups. */
    @Query("select distinct bookSourceGroup from book_sources where trim(bookSourceGroup) <> ''")
    fun flowGroups(): Flow<List<String>>

    /**
     * Same substring match as flowGroupSearch, read once and unsorted; getByGroupEnable adds
     * enabled = 1.
     */
    @Query("select * from book_sources where bookSourceGroup like '%' || :group || '%'")
    fun getByGroup(group: String): List<BookSource>

    @Query("select * from book_sources where enabled = 1 and bookSourceGroup like '%' || :group || '%'")
    fun getByGroupEnable(group: String): List<BookSource>

    @Query("select * from book_sources where enabled = 1 order by customOrder asc")
    fun getAllEnabled(): List<BookSource>

    /**
     * The url is the lookup key; null when no source has it.
     */
    @Query("select * from book_sources where bookSourceUrl = :key")
    fun getBookSource(key: String): BookSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    /**
     * Deletes by primary key; sources not stored are ignored.
     */
    @Delete
    fun delete(vararg bookSource: BookSource)
}
