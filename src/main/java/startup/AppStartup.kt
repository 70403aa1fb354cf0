package startup

import core.AppSettings

/** First-start work, launched by App while AppSettings.startupDone is false. */
object AppStartup {

    fun start() {
        AppSettings.startupDone = true
    }
}
