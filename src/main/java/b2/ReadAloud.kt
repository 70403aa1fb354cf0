package b2

import android.content.Context
import android.content.Intent
import com.seldara.yedw.service.BaseReadAloudService
import com.seldara.yedw.service.TTSReadAloudService

/** Starts and steers the read-aloud service (actions play / pause / resume / stop / upTtsSpeechRate). */
object ReadAloud {

    /** The service class that reads aloud. */
    private var aloudClass: Class<out BaseReadAloudService> = TTSReadAloudService::class.java

    /** Picks the service again after the engine setting changed (the system TTS is the one served). */
    fun upReadAloudClass() {
        aloudClass = TTSReadAloudService::class.java
    }

    /** Reads the current chapter from the current page; with [play] false it only prepares. */
    fun play(context: Context, play: Boolean = true) {
        context.startService(Intent(context, aloudClass).setAction("play").putExtra("play", play))
    }

    fun pause(context: Context) {
        if (BaseReadAloudService.isRun) context.startService(Intent(context, aloudClass).setAction("pause"))
    }

    fun resume(context: Context) {
        if (BaseReadAloudService.isRun) context.startService(Intent(context, aloudClass).setAction("resume"))
    }

    fun stop(context: Context) {
        if (BaseReadAloudService.isRun) context.startService(Intent(context, aloudClass).setAction("stop"))
    }

    fun upTtsSpeechRate(context: Context) {
        if (BaseReadAloudService.isRun) context.startService(Intent(context, aloudClass).setAction("upTtsSpeechRate"))
    }
}
