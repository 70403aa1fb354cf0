/*
 * Exercises the Room DAOs on a fresh in-memory AppDatabase for each test. The database allows
 * main-thread queries, so Flow results can be read with first() inside runBlocking. The source
 * fixtures cover a source in two groups, a mirror named only in a comment, a disabled source and a
 * blank group, so each query's filter shows in its result. The last test uses the app's own
 * database through SaveTocRuleTask to check how rule order is assigned.
 */
package com.seldara.yedw.data

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.data.entities.SearchKeyword
import com.seldara.yedw.data.entities.TxtTocRule
import com.seldara.yedw.App
import reader.config.callbacks.SaveTocRuleTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), AppDatabase::class.java
        ).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a BookSource with only the fields these queries look at; enabled defaults to true.
     */
    private fun source(url: String, name: String, group: String?, enabled: Boolean = true, comment: String? = null) =
        BookSource(bookSourceUrl = url, bookSourceName = name, bookSourceGroup = group, enabled = enabled,
            bookSourceComment = comment)

    @Test
    fun bookSourcesSearchByKeyAndGroup() = runBlocking {
        val dao = db.bookSourceDao
        dao.insert(
            source("http://a.test", "甲书站", "精品,男频"),
            source("http://b.test", "乙书站", "女频", comment = "甲的镜像"),
            source("http://c.test", "丙书站", "精品", enabled = false),
            source("http://d.test", "丁书站", " "),
        )
        fun urls(list: List<BookSource>) = list.map { it.bookSourceUrl }.toSet()

        // the screen wraps the key in %: name, url, group and comment are searched
        assertEquals(setOf("http://a.test", "http://b.test"), urls(dao.flowSearch("%甲%").first()))
        // Only c.test has this text in its URL, and c.test is disabled, so the key search includes
        // disabled sources.
        assertEquals(setOf("http://c.test"), urls(dao.flowSearch("%c.test%").first()))
        // a group matches inside a comma-separated group field
        assertEquals(setOf("http://a.test", "http://c.test"), urls(dao.flowGroupSearch("精品").first()))
        // key and group together, the key passed without %
        assertEquals(setOf("http://a.test"), urls(dao.flowSearchAndGroup("甲", "精品").first()))
        // 乙书站 matches the key but is not in 精品, so a row must match both the key and the group.
        assertEquals(emptySet<String>(), urls(dao.flowSearchAndGroup("乙", "精品").first()))

        // search groups: only enabled sources, blank groups left out
        assertEquals(setOf("精品,男频", "女频"), dao.flowGroupEnabled().first().toSet())
        // getByGroup ignores enabled and includes the disabled c.test, while getByGroupEnable
        // leaves it out.
        assertEquals(setOf("http://a.test", "http://c.test"), urls(dao.getByGroup("精品")))
        assertEquals(setOf("http://a.test"), urls(dao.getByGroupEnable("精品")))
    }

    @Test
    fun importedSourceKeepsItsRulesAndHeaders() {
        // Rules arrive as nested objects and the header as a JSON string inside the JSON; the
        // second entry has nothing but a URL.
        val json = """[{"bookSourceUrl":"http://a.test","bookSourceName":"甲书站",
            "header":"{\"User-Agent\":\"reader\"}",
            "ruleSearch":{"bookList":".list li","name":"h3@text"},
            "ruleToc":{"chapterList":"#toc a"}}, {"bookSourceUrl":"http://b.test"}]"""
        val sources = BookSource.fromJsonArray(json)
        assertEquals(2, sources.size)
        db.bookSourceDao.insert(*sources.toTypedArray())

        // After the round trip through Room the nested rules read back as typed objects;
        // ruleContent was never given, so it stays null.
        val stored = db.bookSourceDao.getBookSource("http://a.test")!!
        assertEquals(".list li", stored.ruleSearch!!.bookList)
        assertEquals("#toc a", stored.ruleToc!!.chapterList)
        assertNull(stored.ruleContent)
        // getHeaderMap parses the stored header string; a source without a header gives an empty
        // map.
        assertEquals(mapOf("User-Agent" to "reader"), stored.getHeaderMap())
        assertTrue(db.bookSourceDao.getBookSource("http://b.test")!!.getHeaderMap().isEmpty())

        // text that is no source gives none rather than failing the import
        assertNull(BookSource.fromJson("not json"))
        // A JSON object, where an array is expected, yields an empty list.
        assertTrue(BookSource.fromJsonArray("{}").isEmpty())
    }

    @Test
    fun keywordsByUsageAndReadRecordsClear() = runBlocking {
        db.searchKeywordDao.insert(
            SearchKeyword("少用", usage = 1, lastUseTime = 300),
            SearchKeyword("常用", usage = 5, lastUseTime = 100),
            SearchKeyword("新近", usage = 1, lastUseTime = 900),
        )
        // Rows are ordered by usage, then by most recent use: 常用 leads with usage 5, then 新近 and
        // 少用 tie at 1, and 900 beats 300.
        assertEquals(listOf("常用", "新近", "少用"), db.searchKeywordDao.flowByUsage().first().map { it.word })
        db.searchKeywordDao.clear()
        assertTrue(db.searchKeywordDao.flowByUsage().first().isEmpty())

        db.readRecordDao.insert(ReadRecord("书甲", readTime = 1), ReadRecord("书乙", readTime = 2))
        // a book read again replaces its record
        db.readRecordDao.insert(ReadRecord("书甲", durChapterTitle = "第二章", readTime = 3))
        assertEquals(mapOf("书甲" to 3L, "书乙" to 2L), db.readRecordDao.all.associate { it.bookName to it.readTime })
        db.readRecordDao.clear()
        assertTrue(db.readRecordDao.all.isEmpty())
    }

    @Test
    @Config(application = App::class)
    fun savedTocRuleGoesAfterTheHighestOrder() {
        // through the app's own database
        SaveTocRuleTask(TxtTocRule(id = 1, name = "章", rule = "^第.+章")).run()
        // The first rule has no serial number and takes 1, one past the highest order stored
        // before it.
        assertEquals(1, appDb.txtTocRuleDao.maxOrder)
        // a rule that has its place keeps it
        SaveTocRuleTask(TxtTocRule(id = 2, name = "节", rule = "^第.+节", serialNumber = 5)).run()
        SaveTocRuleTask(TxtTocRule(id = 3, name = "回", rule = "^第.+回")).run()
        // Rule 2 keeps its 5, and rule 3 then takes that maximum plus one, giving 6.
        assertEquals(6, appDb.txtTocRuleDao.maxOrder)
    }
}
