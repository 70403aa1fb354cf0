package com.seldara.yedw.ui.association

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.seldara.yedw.base.BaseViewModel
import importbook.ImportUrisTask

/**
 * Reads a file opened with the app: JSON text goes to the replace-rule import, any other file is
 * a book file for the shelf.
 */
class FileAssociationViewModel(application: Application) : BaseViewModel(application) {

    val importReplaceRuleLive = MutableLiveData<String>()
    val bookFileLive = MutableLiveData<Uri>()
    val importBookLive = MutableLiveData<String>()
    val errorLive = MutableLiveData<String>()

    fun handleUri(uri: Uri) {
        execute {
            val text = context.contentResolver.openInputStream(uri)!!.use {
                it.readBytes().toString(Charsets.UTF_8)
            }.trim()
            if (text.startsWith("{") || text.startsWith("[")) {
                importReplaceRuleLive.postValue(text)
            } else {
                bookFileLive.postValue(uri)
            }
        }.onError {
            errorLive.postValue(it.localizedMessage ?: "read uri error")
        }
    }

    /** Adds the book file to the shelf as a local book. */
    fun importBook(uri: Uri) {
        execute {
            ImportUrisTask(listOf(uri.toString())).invoke(this)
        }.onSuccess {
            importBookLive.postValue(uri.toString())
        }.onError {
            errorLive.postValue(it.localizedMessage ?: "import error")
        }
    }
}
