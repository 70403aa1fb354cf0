package com.seldara.yedw.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The book sources that an import offers: read from JSON text (one source or an array) or from
 * the JSON at an http(s) address. Each has a select flag, all selected at first.
 */
class ImportBookSourceViewModel(application: Application) : BaseViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    @JvmField
    val allSources = ArrayList<BookSource>()
    @JvmField
    val selectStatus = ArrayList<Boolean>()

    fun importSource(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val trimmed = text.trim()
                val json = if (trimmed.startsWith("http", true)) {
                    AnalyzeUrl(trimmed).getStrResponseAwait().body ?: ""
                } else trimmed
                if (json.trim().startsWith("[")) BookSource.fromJsonArray(json)
                else listOfNotNull(BookSource.fromJson(json))
            }.onSuccess { sources ->
                allSources.addAll(sources)
                sources.forEach { _ -> selectStatus.add(true) }
                successLiveData.postValue(allSources.size)
            }.onFailure {
                errorLiveData.postValue(it.localizedMessage ?: it.toString())
            }
        }
    }
}
