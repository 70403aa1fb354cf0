/*
 * Shows the get-progress menu item only when RestoreManager.isReady() returns true, checked on the
 * IO dispatcher. A thrown error hides the item, and a missing item skips everything.
 */
package com.seldara.yedw.ui.book.read

import android.view.Menu
import com.dongnan.novel.R
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import app.backup.RestoreManager

internal suspend fun ReadBookActivity.upMenuCoroutine(menu: Menu): Unit {
    val getProgressMenu = menu.findItem(R.id.menu_get_progress) ?: return
    getProgressMenu.isVisible = withContext(IO) {
        kotlin.runCatching { RestoreManager.isReady() }.getOrDefault(false)
    }
}
