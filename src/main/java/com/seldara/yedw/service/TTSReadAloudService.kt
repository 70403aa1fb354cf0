package com.seldara.yedw.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.util3.PreferenceHelper
import app.util3.ToastUtils

/**
 * Read aloud with the system's TextToSpeech. The rate is pref "ttsSpeechRate" (rate = (value + 5)
 * / 10, default 5 = normal) unless "ttsFollowSys" leaves it to the system.
 */
class TTSReadAloudService : BaseReadAloudService(), TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    private var ttsReady = false
    private var waitingPlay = false

    override fun onCreate() {
        super.onCreate()
        tts = TextToSpeech(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            ToastUtils.toastOnUi(this, "TTS init failed")
            stopSelf()
            return
        }
        ttsReady = true
        tts?.setOnUtteranceProgressListener(SpeakListener())
        upSpeechRate()
        if (waitingPlay) play()
    }

    override fun play() {
        val engine = tts
        if (!ttsReady || engine == null) {
            waitingPlay = true
            return
        }
        waitingPlay = false
        if (pause) return
        val text = contentList.getOrNull(nowSpeak) ?: return
        upTtsProgress()
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, nowSpeak.toString())
    }

    override fun pauseReadAloud() {
        super.pauseReadAloud()
        tts?.stop()
    }

    override fun resumeReadAloud() {
        super.resumeReadAloud()
        play()
    }

    override fun upSpeechRate() {
        val rate = if (PreferenceHelper.getPrefBoolean(this, "ttsFollowSys", false)) 1f
        else (PreferenceHelper.getPrefInt(this, 5, "ttsSpeechRate") + 5) / 10f
        tts?.setSpeechRate(rate)
        if (!pause && ttsReady) play()
    }

    private inner class SpeakListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            if (utteranceId == nowSpeak.toString()) nextParagraph()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            if (utteranceId == nowSpeak.toString()) nextParagraph()
        }
    }
}
