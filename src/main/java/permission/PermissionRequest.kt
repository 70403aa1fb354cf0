package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.util3.ToastUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions and runs the granted block once all of them are held. When some
 * are missing and [Config.rationaleRes] is set, that text is shown first and the request follows
 * its OK button; a refusal shows the same text as a toast.
 */
class PermissionRequest(private val activity: ComponentActivity) {

    class Config {
        @JvmField
        var rationaleRes = 0
    }

    @JvmField
    val config = Config()

    private val permissions = arrayListOf<String>()
    private var granted: (() -> Unit)? = null

    fun addPermissions(vararg names: String) {
        permissions.addAll(names)
    }

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun start() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        if (config.rationaleRes == 0) {
            request(missing)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(config.rationaleRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> request(missing) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun request(names: List<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.values.all { it }) {
                granted?.invoke()
            } else if (config.rationaleRes != 0) {
                ToastUtils.toastRes(activity, config.rationaleRes)
            }
        }
        launcher.launch(names.toTypedArray())
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
