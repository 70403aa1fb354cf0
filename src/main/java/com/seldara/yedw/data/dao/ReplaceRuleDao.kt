/*
 * Holds the text replacement rules, read as one flow or split by whether replacement is empty,
 * each in sortOrder, plus the enabled rules as a plain list and a lookup by id.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.ReplaceRule
import kotlinx.coroutines.flow.Flow

@Dao
interface ReplaceRuleDao {

    @get:Query("select * from replace_rules")
    val all: List<ReplaceRule>


    @Query("SELECT * FROM replace_rules ORDER BY sortOrder ASC")
    fun flowAll(): Flow<List<ReplaceRule>>

    /** The rules that replace text with something (the replace tab). */
    @Query("SELECT * FROM replace_rules WHERE replacement != '' ORDER BY sortOrder ASC")
    fun flowReplace(): Flow<List<ReplaceRule>>

    /** The rules that remove text (the block tab). */
    @Query("SELECT * FROM replace_rules WHERE replacement = '' ORDER BY sortOrder ASC")
    fun flowBlock(): Flow<List<ReplaceRule>>

    /**
     * Queried again on each access; only rules with isEnabled = 1, in sortOrder.
     */
    @get:Query("SELECT * FROM replace_rules WHERE isEnabled = 1 ORDER BY sortOrder ASC")
    val allEnabled: List<ReplaceRule>

    /**
     * Null when no rule has this id.
     */
    @Query("SELECT * FROM replace_rules WHERE id = :id")
    fun findById(id: Long): ReplaceRule?

    @Query("DELETE FROM replace_rules")
    fun deleteAll()

    /**
     * A rule whose primary key is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg replaceRule: ReplaceRule)

    /**
     * Rows are matched by primary key; rules not in the table are skipped.
     */
    @Update
    fun update(vararg replaceRule: ReplaceRule)

    @Delete
    fun delete(vararg replaceRule: ReplaceRule)
}
