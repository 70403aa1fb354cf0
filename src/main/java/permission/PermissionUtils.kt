package permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

object PermissionUtils {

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

    /** The headers every request of the app's own files carries: none beyond the client's User-Agent. */
    @JvmStatic
    fun buildHeaders(): Map<String, String> = HashMap()
}
