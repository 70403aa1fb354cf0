package com.seldara.yedw.service

import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.page.entities.TextChapter
import com.seldara.yedw.ui.book.read.page.entities.TextLine
import com.seldara.yedw.ui.book.read.page.entities.TextPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TTSReadAloudServiceTest {

    @Test
    fun readsParagraphByParagraphTurningThePageAndStopsAtTheBookEnd() {
        // One chapter, two pages: the first paragraph spans two lines of page 1, the second is on page 2.
        val page1 = TextPage(textLines = arrayListOf(TextLine("First para"), TextLine("graph.", isParagraphEnd = true)))
        val page2 = TextPage(index = 1, textLines = arrayListOf(TextLine("Second one.", isParagraphEnd = true)))
        AppConfig.curTextChapter = TextChapter(0, "Chapter", "c0", listOf(page1, page2), 1)
        AppConfig.chapterSize = 1
        AppConfig.durChapterIndex = 0
        AppConfig.durChapterPos = 0

        val controller = Robolectric.buildService(TTSReadAloudService::class.java, Intent().setAction("play"))
        val service = controller.create().get()
        assertTrue(BaseReadAloudService.isRun)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        controller.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("First paragraph.", tts.lastSpokenText)
        assertEquals(0, AppConfig.durPageIndex)

        tts.utteranceProgressListener.onDone("0")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Second one.", tts.lastSpokenText)
        assertEquals(1, AppConfig.durPageIndex)

        tts.utteranceProgressListener.onDone("1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertFalse(BaseReadAloudService.isRun)
    }
}
