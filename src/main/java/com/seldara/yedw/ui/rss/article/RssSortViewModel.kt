package com.seldara.yedw.ui.rss.article

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource

/** The rss source that the screen shows (the intent's "url"); its name is the title. */
class RssSortViewModel(application: Application) : BaseViewModel(application) {

    val titleLiveData = MutableLiveData<String>()
    var rssSource: RssSource? = null

    /** Reads the source again, then runs [finally] on the main thread. */
    fun initData(intent: Intent, finally: () -> Unit) {
        execute {
            val url = intent.getStringExtra("url") ?: return@execute
            rssSource = appDb.rssSourceDao.getByKey(url)?.also {
                titleLiveData.postValue(it.sourceName)
            }
        }.onSuccess {
            finally()
        }
    }
}
