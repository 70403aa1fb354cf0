package com.seldara.yedw.ui.book.local

import android.app.Application
import com.seldara.yedw.base.BaseViewModel

/** Runs the local import's work (importbook.ImportUrisTask) while the import screen lives. */
class ImportBookViewModel(application: Application) : BaseViewModel(application)
