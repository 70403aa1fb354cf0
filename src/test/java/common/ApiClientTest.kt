/*
 * Tests the catalogue client against a local catalogue server. Before each test the server starts
 * and its base URL is written to default preferences under ApiClient.KEY_URL, so
 * ApiClient.getInstance() sends its requests there. Results are read with blockingFirst. The
 * second test closes the server first and expects the failure as an IOException.
 */
package common

import app.util3.PreferenceHelper
import com.seldara.yedw.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CatalogueSite

/** The catalogue API read from the local catalogue server that the catalogueUrl setting names. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private lateinit var site: CatalogueSite

    @Before
    fun setUp() {
        site = CatalogueSite().start()
        // commit writes synchronously, so the URL is in place before the first request.
        PreferenceHelper.defaultPrefs(App.instance).edit().putString(ApiClient.KEY_URL, site.baseUrl).commit()
    }

    @After
    fun tearDown() = site.close()

    @Test
    fun categoriesAndPagedBooksComeFromTheServer() {
        val categories = ApiClient.getInstance().getCategoryList().blockingFirst()
        assertEquals(listOf("科幻", "玄幻", "竞技"), categories.male.map { it.name })
        assertEquals(listOf(3, 1), categories.female.map { it.bookCount })

        val first = ApiClient.getInstance().getCategoryBooks("male", "hot", "科幻", 0, "", 20).blockingFirst()
        // With offset 20 and page size 20, the second page holds books 21 to 25, so this category
        // has 25 books in all.
        val second = ApiClient.getInstance().getCategoryBooks("male", "hot", "科幻", 20, "", 20).blockingFirst()
        assertEquals(20, first.size)
        assertEquals(listOf("星海书21", "星海书22", "星海书23", "星海书24", "星海书25"), second.map { it.name })
        assertEquals("作者1", second[0].author)
    }

    @Test
    fun aServerThatIsDownGivesAnError() {
        site.close()
        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        val error = ApiClient.getInstance().getCategoryList().materialize().blockingFirst().error
        assertTrue(error is java.io.IOException)
    }
}
