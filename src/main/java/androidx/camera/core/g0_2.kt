package androidx.camera.core

import androidx.activity.result.ActivityResultCallback
import app.util3.isContentScheme
import com.seldara.yedw.ui.document.HandleFileContract
import core.AppSettings

/**
 * Result of a folder pick; kind 4 is SettingActivity's books folder, where books opened from other
 * apps are saved: a content uri is kept whole, a file uri as its path.
 */
class g0_2(
    // selects which of the merged callback bodies runs
    @JvmField val a: Int
) : ActivityResultCallback<HandleFileContract.FileResult> {

    override fun onActivityResult(result: HandleFileContract.FileResult) {
        when (a) {
            4 -> {
                val uri = result.uri ?: return
                val path = if (uri.isContentScheme()) uri.toString() else uri.path
                if (path != null) AppSettings.setImportBookPath(path)
            }
        }
    }
}
