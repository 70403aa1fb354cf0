package com.seldara.yedw.ui.book.audio

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AudioServiceHelper
import com.seldara.yedw.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the shelf's audio book named by the intent's bookUrl and gives its title to the screen. */
class AudioPlayViewModel : ViewModel() {

    val titleData = MutableLiveData<String>()

    fun initData(intent: Intent) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val book = appDb.bookDao.getBook(bookUrl) ?: return@launch
            AudioServiceHelper.book = book
            titleData.postValue(book.name)
        }
    }
}
