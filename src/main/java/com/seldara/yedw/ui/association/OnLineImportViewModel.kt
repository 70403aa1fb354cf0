package com.seldara.yedw.ui.association

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel

/**
 * Reads an import link: its last path segment names what is imported (bookSource, replaceRule,
 * rssSource), its "src" parameter the url the import dialog loads.
 */
class OnLineImportViewModel(application: Application) : BaseViewModel(application) {

    val successLive = MutableLiveData<Pair<String, String>>()

    fun handleUri(uri: Uri): Boolean {
        val type = uri.lastPathSegment ?: return false
        val src = uri.getQueryParameter("src") ?: return false
        successLive.value = type to src
        return true
    }
}
