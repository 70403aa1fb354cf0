/*
 * On first creation, reads the mode extra and launches either the folder picker or the file
 * picker. Both report to onPicked, which finishes on cancel. Otherwise it keeps lasting access to
 * a content uri and returns the uri through deliverResult.
 */
package com.seldara.yedw.ui.document

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/** Shows the system picker for a folder or a file and hands the picked uri back to its caller. */
class HandleFileActivity : AppCompatActivity() {

    private val dirLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { onPicked(it) }
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { onPicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the earlier picker is still pending and its result returns through
        // the registered launchers, so nothing is launched again.
        if (savedInstanceState != null) return
        title = intent.getStringExtra("title") ?: title
        // Any mode other than 1 opens the folder picker, and a missing extra counts as 2.
        if (intent.getIntExtra("mode", 2) == 1) {
            val types = intent.getStringArrayExtra("allowExtensions").orEmpty()
                .mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            // Extensions with no known MIME type are dropped; when none remain, any type may be
            // picked.
            fileLauncher.launch(types.ifEmpty { listOf("*/*") }.toTypedArray())
        } else {
            dirLauncher.launch(null)
        }
    }

    private fun onPicked(uri: Uri?) {
        if (uri == null) return finish()
        if (uri.scheme == "content") {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        deliverResult(Intent().setData(uri))
    }

    fun deliverResult(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }
}
