/*
 * Acts on the choices made in the update dialog, using the UpdateBean that the activity holds as
 * updateInfo. Starting an update either downloads the APK or first obtains storage access, and the
 * route depends on the Android version. Declining stores a preference flag and closes the dialog.
 */
package app.base

import android.content.Context
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.base.BaseActivity
import app.dialog.UpdateDialog
import app.permission.PermissionRequester
import app.permission.PermissionTransformer
import app.util3.ToastUtils
import io.reactivex.Observable as Observable2

class UpdateDialogListener(val activity: BaseActivity<ViewBinding>) : UpdateDialog.Listener {

    override fun startUpdate() {
        val updateInfo = activity.updateInfo!!
        try {
            // From Android R on, the download starts only if all-files access is already granted;
            // otherwise the system settings page for this package opens, and no download follows
            // until startUpdate is called again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    activity.downloadApk(updateInfo.url)
                } else {
                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
            } else {
                // Below R, the request goes through an Rx stream, and DownloadCallback receives
                // the permission result together with updateInfo.
                val rxPermissions = PermissionRequester(activity)
                val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                Observable2.just(PermissionRequester.permissions as Any)
                    .compose(PermissionTransformer(rxPermissions, permissions))
                    .subscribe(DownloadCallback(0, activity, updateInfo))
            }
        } catch (e: java.lang.Exception) {
            // Any exception is shown to the user as a toast instead of propagating out of the
            // dialog callback.
            ToastUtils.toastOnUi(activity, e.localizedMessage)
        }
    }

    override fun suppressUpdatePrompt(dialog: UpdateDialog) {
        val editor = activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
        // The flag is saved in the app preferences file with apply, which writes it asynchronously
        // before the dialog is dismissed.
        editor.putBoolean("show_update", true)
        editor.apply()
        dialog.dismiss()
    }
}
