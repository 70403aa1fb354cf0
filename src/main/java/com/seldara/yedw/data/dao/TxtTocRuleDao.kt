/*
 * Stores the txt table-of-contents rules, each with a serialNumber.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.TxtTocRule

@Dao
interface TxtTocRuleDao {

    /**
     * Loads every rule at once, with no order clause.
     */
    @get:Query("select * from txtTocRules")
    val all: List<TxtTocRule>


    /** The highest serialNumber, 0 with no rules. */
    @get:Query("select ifNull(max(serialNumber), 0) from txtTocRules")
    val maxOrder: Int

    /**
     * Replaces a stored rule with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rule: TxtTocRule)
}
