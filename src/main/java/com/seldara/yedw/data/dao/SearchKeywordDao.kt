/*
 * Stores the search words with their use counts and last use times.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.SearchKeyword
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchKeywordDao {

    /** Most used words first, then the latest used. */
    @Query("SELECT * FROM search_keywords ORDER BY usage DESC, lastUseTime DESC")
    fun flowByUsage(): Flow<List<SearchKeyword>>

    /**
     * Null when the word was never stored.
     */
    @Query("SELECT * FROM search_keywords WHERE word = :word")
    fun get(word: String): SearchKeyword?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg keywords: SearchKeyword)

    /**
     * Deletes every stored word; flowByUsage then emits an empty list.
     */
    @Query("DELETE FROM search_keywords")
    fun clear()
}
