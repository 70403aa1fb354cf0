package permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import app.ui.dialog.TipDialog
import com.seldara.yedw.ui.main.MainActivity

/**
 * Built, it is the shelf's remove-from-shelf confirmation (confirming posts MAIN_REMOVE_ALL true);
 * its companion holds the picker and request helpers.
 */
class PermissionUtils : TipDialog.TipActionListener by MainActivity.PostOnConfirm("MAIN_REMOVE_ALL", true) {
    companion object {

        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /** Starts a picker whose contract takes no input (the folder or file picker). */
        @JvmStatic
        fun launch(launcher: ActivityResultLauncher<*>) {
            @Suppress("UNCHECKED_CAST")
            (launcher as ActivityResultLauncher<Any?>).launch(null)
        }

        @JvmStatic
        fun openDirPicker(launcher: ActivityResultLauncher<*>) = launch(launcher)

        /**
         * Headers of requests for the app's own files (Drainage.json): none beyond the User-Agent that
         * HttpClientFactory's interceptor adds.
         */
        @JvmStatic
        fun buildHeaders(): MutableMap<String, String> = hashMapOf()
    }
}
