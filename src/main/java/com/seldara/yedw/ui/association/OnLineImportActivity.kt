package com.seldara.yedw.ui.association

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ObserverDispatcher

/** Opens an import link: the import dialog of the named kind, which closes this screen. */
class OnLineImportActivity : AppCompatActivity() {

    val viewModel by viewModels<OnLineImportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.successLive.observe(this, ObserverDispatcher(this, 1))
        val uri = intent.data
        if (uri == null || !viewModel.handleUri(uri)) finish()
    }
}
