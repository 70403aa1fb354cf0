package com.seldara.yedw.ui.association

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import importbook.ImportUrisTask

/**
 * Reads a file opened with the app: JSON text goes to the replace-rule import, any other file is
 * added to the shelf as a local book.
 */
class FileAssociationViewModel(application: Application) : BaseViewModel(application) {

    val importReplaceRuleLive = MutableLiveData<String>()
    val importBookLive = MutableLiveData<String>()
    val errorLive = MutableLiveData<String>()

    fun handleUri(uri: Uri) {
        execute {
            val text = context.contentResolver.openInputStream(uri)!!.use {
                it.readBytes().toString(Charsets.UTF_8)
            }
            val trimmed = text.trim()
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                importReplaceRuleLive.postValue(trimmed)
            } else {
                ImportUrisTask(listOf(uri.toString())).invoke(this)
                importBookLive.postValue(uri.toString())
            }
        }.onError {
            errorLive.postValue(it.localizedMessage ?: "read uri error")
        }
    }
}
