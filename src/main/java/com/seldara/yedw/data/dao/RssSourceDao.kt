/*
 * Stores the RSS sources, looked up by sourceUrl.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.RssSource

@Dao
interface RssSourceDao {

    @Query("select * from rss_sources")
    fun getAll(): List<RssSource>

    /**
     * Null when no source has this url.
     */
    @Query("select * from rss_sources where sourceUrl = :sourceUrl")
    fun getByKey(sourceUrl: String): RssSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssSource: RssSource)

    @Delete
    fun delete(vararg rssSource: RssSource)
}
