/*
 * Robolectric tests for text replacement rules across the rule editor, the rules screen, the
 * reader's replace action, link import and the My tab row. Each test clears the stored rules
 * first. Database work finishes off the main thread, so waitFor polls a condition while advancing
 * the main looper. saveInEditor opens the editor for a rule id, waits for the rule to load,
 * applies the caller's edits and presses save. RuleProcessor keeps its own copy of the enabled
 * rules, so refreshRules is called after each rule change and before replaceContent is checked.
 */
package com.seldara.yedw.ui.replace

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.ui.main.my.MyFragment
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.ItemReplaceRuleBinding
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity
import com.dongnan.novel.R
import helper.RuleProcessor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BookSite
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReplaceRuleTest {

    /**
     * idleFor moves Robolectric's clock forward by 50 ms on each pass, so delayed posts run as
     * well as queued ones. The 20 ms sleep gives background threads time to work. After 20 s the
     * failure message includes AppConfig.msg.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${AppConfig.msg}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * An id below zero opens an empty editor for a new rule. For an existing id, the wait also
     * requires the pattern field to be filled, so the loaded rule does not overwrite the edits
     * fill makes. The editor is returned so the caller can watch isFinishing.
     */
    private fun saveInEditor(id: Long, fill: (ReplaceEditActivity) -> Unit): ReplaceEditActivity {
        val intent = ReplaceEditActivity.startIntent(RuntimeEnvironment.getApplication(), id)
        val editor = Robolectric.buildActivity(ReplaceEditActivity::class.java, intent).setup().get()
        waitFor("rule loaded") { editor.viewModelDelegate.value.replaceRule != null && (id < 0 || editor.binding.etPattern.text.isNotEmpty()) }
        fill(editor)
        editor.binding.tvSave.performClick()
        return editor
    }

    @Test
    fun addEditDisableDeleteAndApply() {
        appDb.replaceRuleDao.deleteAll()

        // An invalid regex is refused and nothing is saved.
        val refused = saveInEditor(-1) {
            it.binding.etPattern.setText("[")
            it.binding.cbRegex.isChecked = true
        }
        // A refusal produces no event to wait for, so the test gives background work a fixed 200
        // ms, then checks that the editor is still open and nothing was stored.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(refused.isFinishing)
        assertTrue(appDb.replaceRuleDao.allEnabled.isEmpty())

        // Add a plain rule and a regex rule.
        val added = saveInEditor(-1) {
            it.binding.etName.setText("ad")
            it.binding.etPattern.setText("广告")
            // The empty replacement makes this plain rule delete its pattern from the text.
            it.binding.etReplacement.setText("")
        }
        // The editor finishing marks a completed save.
        waitFor("plain rule saved") { added.isFinishing }
        saveInEditor(-1) {
            it.binding.etName.setText("digits")
            it.binding.etPattern.setText("\\d+")
            it.binding.etReplacement.setText("#")
            it.binding.cbRegex.isChecked = true
        }
        // This editor is not kept, so the save is awaited through the stored rule count instead.
        waitFor("regex rule saved") { appDb.replaceRuleDao.allEnabled.size == 2 }

        // Edit the regex rule's replacement.
        val digits = appDb.replaceRuleDao.allEnabled.first { it.name == "digits" }
        // Passing the stored id reopens the existing rule, so the edit must update that row and
        // not add a third.
        val edited = saveInEditor(digits.id) { it.binding.etReplacement.setText("N") }
        waitFor("rule edited") { edited.isFinishing }
        assertEquals("N", appDb.replaceRuleDao.findById(digits.id)!!.replacement)

        // Enabled rules change the chapter text of a book that uses them, not of one that doesn't.
        RuleProcessor.refreshRules()
        val book = Book(name = "书", useReplaceRule = true)
        // Worked through both rules: the plain rule removes 广告 from 第12章广告正文, giving 第12章正文. The
        // regex then turns 12 into N, giving 第N章正文. Either order gives the same result.
        assertEquals("第N章正文", RuleProcessor.replaceContent(book, "第12章广告正文"))
        // With useReplaceRule off, the same text comes back unchanged.
        assertEquals("第12章广告正文", RuleProcessor.replaceContent(book.copy(useReplaceRule = false), "第12章广告正文"))

        // The rules screen lists both on the all tab; its switch disables one, its delete removes one.
        // The bus outlives a screen: each test's screen is destroyed so its pages stop listening.
        val controller = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup()
        val screen = controller.get()
        // Looked up on each call rather than once, so it reads the AllRuleFragment's current view.
        // requireView throws if that page has no view yet.
        val list = {
            screen.supportFragmentManager.fragments.first { it is AllRuleFragment }
                .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        }
        waitFor("rules listed") { list().adapter?.itemCount == 2 }
        // Measures the list and lays it out at 1080 by 1920 so that it binds child rows. Then it
        // finds the row whose name matches; first throws if no bound row has that name.
        fun row(name: String): ItemReplaceRuleBinding {
            val rv = list()
            rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
            return (0 until rv.childCount).map { ItemReplaceRuleBinding.bind(rv.getChildAt(it)) }
                .first { it.tvName.text == name }
        }
        // The switch is marked pressed before the click, as a user's touch would leave it.
        row("digits").swtEnabled.apply { isPressed = true; performClick() }
        waitFor("rule disabled") { appDb.replaceRuleDao.allEnabled.map { it.name } == listOf("ad") }
        RuleProcessor.refreshRules()
        // Only the plain rule still applies: 第12章广告正文 becomes 第12章正文, and the digits stay.
        assertEquals("第12章正文", RuleProcessor.replaceContent(book, "第12章广告正文"))

        row("ad").tvDelete.performClick()
        waitFor("rule deleted") { list().adapter?.itemCount == 1 }
        // flowAll is read because the remaining digits rule is disabled, so allEnabled would omit
        // it.
        assertEquals(listOf("digits"), runBlocking { appDb.replaceRuleDao.flowAll().first() }.map { it.name })
        controller.pause().stop().destroy()
    }

    @Test
    fun selectAllAndDeleteSelected() {
        appDb.replaceRuleDao.deleteAll()
        // Two rules with fixed ids fill the all tab with exactly 2 items.
        appDb.replaceRuleDao.insert(ReplaceRule(id = 1, name = "a", pattern = "a"), ReplaceRule(id = 2, name = "b", pattern = "b"))
        // The bus outlives a screen: each test's screen is destroyed so its pages stop listening.
        val controller = Robolectric.buildActivity(ReplaceRuleActivity::class.java).setup()
        val screen = controller.get()
        val list = {
            screen.supportFragmentManager.fragments.first { it is AllRuleFragment }
                .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        }
        waitFor("rules listed") { list().adapter?.itemCount == 2 }
        // Drags the pager to the next tab, index 1; llQuanbu is clicked after that.
        swipeLeft(screen.binding.tabVpMain)
        assertEquals(1, screen.binding.tabVpMain.currentItem)
        screen.binding.llQuanbu.performClick()

        // The first press enters select mode, the second selects every rule of the current tab.
        screen.binding.llAll.performClick()
        assertTrue(screen.selectMode)
        // While selecting, a swipe keeps the tab whose rules are being selected.
        swipeLeft(screen.binding.tabVpMain)
        // In select mode, the same drag is expected to leave the pager on tab 0.
        assertEquals(0, screen.binding.tabVpMain.currentItem)
        screen.binding.llAll.performClick()
        // The counter reads 已选择 plus the number selected, and tvAll switches its label once every
        // rule is selected.
        waitFor("all selected") { screen.binding.tvNum.text == "已选择2" }
        assertEquals("全不选", screen.binding.tvAll.text)

        screen.binding.tvDelete.performClick()
        waitFor("selected rules deleted") { appDb.replaceRuleDao.allEnabled.isEmpty() }
        assertFalse(screen.selectMode)
        controller.pause().stop().destroy()
    }

    /**
     * Fakes a leftward drag across the pager's middle. It presses at 90% of the width and makes
     * eight moves 1 ms apart from 80% down to 10%, then lifts 500 ms after the last move. On a
     * 1080-wide pager, x runs 972, 864, 756 and so on down to 108.
     */
    private fun swipeLeft(pager: View) {
        val y = pager.height / 2f
        var time = SystemClock.uptimeMillis()
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pager.width * 0.9f, y, 0))
        for (x in 8 downTo 1) pager.dispatchTouchEvent(MotionEvent.obtain(time, ++time, MotionEvent.ACTION_MOVE, pager.width * x / 10f, y, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, pager.width * 0.1f, y, 0))
    }

    @Test
    fun aRuleSavedFromTheReadersReplaceActionChangesThePage() {
        appDb.replaceRuleDao.deleteAll()
        RuleProcessor.refreshRules()
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "replace.txt")
        // One chapter title plus 20 numbered lines, each ending in a newline, so the page text
        // holds 阅读页 many times.
        val text = "第1章\n" + (1..20).joinToString("\n") { "第${it}段，这是阅读页上的正文。" } + "\n"
        file.writeText(text)
        val book = Book(bookUrl = file.absolutePath, name = "书", author = "作者", totalChapterNum = 1)
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(
            BookChapter(url = "c0", title = "第1章", bookUrl = book.bookUrl, index = 0, start = 0, end = text.toByteArray().size.toLong())
        )
        val reader = Robolectric.buildActivity(
            ReadBookActivity::class.java,
            Intent(context, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true)
        ).setup().get()
        // Joins the text of every page of the reader's current chapter; this is empty until a
        // chapter is laid out.
        val pageText = { AppConfig.curTextChapter?.pages.orEmpty().joinToString("") { it.text } }
        waitFor("pages laid out") { pageText().contains("阅读页") }

        // The text menu's 替换 opens the editor scoped to the book; saving a rule there reloads the page.
        reader.onMenuItemSelected(R.id.menu_replace)
        // The replace action starts the editor for a result. The same intent is reused below to
        // send that result back.
        val started = shadowOf(reader).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(ReplaceEditActivity::class.java, started).setup().get()
        waitFor("rule loaded") { editor.viewModelDelegate.value.replaceRule != null }
        // The editor's scope arrives filled with the book's name.
        assertEquals("书", editor.binding.etScope.text.toString())
        editor.binding.etPattern.setText("阅读页")
        editor.binding.etReplacement.setText("书页")
        editor.binding.tvSave.performClick()
        waitFor("rule saved") { editor.isFinishing }
        // Delivers RESULT_OK to the reader as the closed editor would. The reload is then awaited
        // through the page text.
        shadowOf(reader).receiveResult(started, Activity.RESULT_OK, null)
        // Passes only when the new text appears and no page still holds the old pattern.
        waitFor("page replaced") { pageText().contains("书页") && !pageText().contains("阅读页") }
    }

    @Test
    fun rulesWithoutIdsImportedFromALinkAreEachStored() {
        appDb.replaceRuleDao.deleteAll()
        // use closes the local site when the block ends, even if an assertion fails.
        BookSite().start().use { site ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = ImportReplaceRuleDialog("${site.baseUrl}/res/replaceRules.json")
            dialog.show(activity.supportFragmentManager, "import")
            val msg = { dialog.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString().orEmpty() }
            // The message stays empty until the fetched file is parsed, so the wait ends only once
            // its rules are counted.
            waitFor("rules fetched") { msg().isNotEmpty() }
            assertEquals("导入 2 条替换规则", msg())

            // OK runs importSelect behind a LoadingDialog, whose spinner Robolectric can't inflate
            // through the dialog's own Resources; the import itself is called here.
            dialog.viewModel.importSelect()
            // Both names must be stored, so the two rules without ids did not collapse into one
            // row.
            assertEquals(setOf("去广告", "章号"), appDb.replaceRuleDao.all.map { it.name }.toSet())
        }
    }

    @Test
    fun theMyTabOpensTheRulesScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.llBookSetting.performClick()
        waitFor("my tab shown") { main.supportFragmentManager.fragments.any { it is MyFragment && it.view != null } }
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()

        my.binding.llReplaceRule.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ReplaceRuleActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(ReplaceRuleActivity::class.java, started).setup()
        controller.pause().stop().destroy()
    }
}
