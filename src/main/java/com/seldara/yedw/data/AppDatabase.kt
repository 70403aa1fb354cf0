/*
 * Declares the Room database of the app's 13 entity tables and the DAOs that reach them, and holds
 * one shared instance in appDb. Room generates the implementation behind each abstract DAO
 * property.
 */
package com.seldara.yedw.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.seldara.yedw.App
import com.seldara.yedw.data.dao.*
import com.seldara.yedw.data.entities.*

/** The app's database, opened on first use with the Application's context. */
val appDb: AppDatabase by lazy {
    // Built once, on the first read of appDb, so App.instance must be set by then.
    AppDatabase.createDatabase(App.instance)
}

/**
 * exportSchema false means Room writes no schema file; the builder below gives no migrations.
 */
@Database(
    version = 1,
    exportSchema = false,
    entities = [Book::class, BookChapter::class, BookSource::class, Bookmark::class, SearchBook::class,
        SearchKeyword::class, BookHidden::class, ReadRecord::class, ReplaceRule::class,
        TxtTocRule::class, HttpTTS::class, BookGroup::class, RssSource::class]
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookSourceDao: BookSourceDao
    abstract val bookmarkDao: BookmarkDao
    abstract val searchBookDao: SearchBookDao
    abstract val searchKeywordDao: SearchKeywordDao
    abstract val bookHiddenDao: BookHiddenDao
    abstract val txtTocRuleDao: TxtTocRuleDao
    abstract val readRecordDao: ReadRecordDao
    abstract val replaceRuleDao: ReplaceRuleDao
    abstract val httpTTSDao: HttpTTSDao
    abstract val bookGroupDao: BookGroupDao
    abstract val rssSourceDao: RssSourceDao

    companion object {
        const val DATABASE_NAME = "novel.db"

        /**
         * fallbackToDestructiveMigration drops and recreates every table when the stored version
         * differs and no migration is found, losing their data. allowMainThreadQueries lets the
         * blocking DAO calls run on the main thread without Room throwing.
         */
        fun createDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}
