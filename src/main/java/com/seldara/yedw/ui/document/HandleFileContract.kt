/*
 * createIntent starts from default LaunchOptions, lets the caller's block change them, and copies
 * mode, title and extensions into extras for HandleFileActivity. parseResult wraps the returned
 * data uri, or null when the result is not OK.
 */
package com.seldara.yedw.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import widget.OptionItem

/**
 * Opens HandleFileActivity to pick a folder (mode 2, the default) or a file (mode 1, of the given
 * extensions); the result holds the picked uri, null when cancelled.
 */
class HandleFileContract :
    ActivityResultContract<((HandleFileContract.LaunchOptions) -> Unit)?, HandleFileContract.FileResult>() {

    class LaunchOptions {
        var mode = 2
        var title: String? = null
        var extensions: Array<String> = arrayOf()
        var files: ArrayList<OptionItem<Int>> = arrayListOf()
    }

    class FileResult(@JvmField val uri: Uri?)

    override fun createIntent(context: Context, input: ((LaunchOptions) -> Unit)?): Intent {
        /**
         * A null input keeps every default: folder mode, no title and no extension filter.
         */
        val options = LaunchOptions().also { input?.invoke(it) }
        return Intent(context, HandleFileActivity::class.java)
            .putExtra("mode", options.mode)
            .putExtra("title", options.title)
            .putExtra("allowExtensions", options.extensions)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FileResult =
        FileResult(if (resultCode == Activity.RESULT_OK) intent?.data else null)
}

/**
 * Lets a caller launch with all defaults without passing null itself.
 */
fun ActivityResultLauncher<((HandleFileContract.LaunchOptions) -> Unit)?>.launch() = launch(null)
