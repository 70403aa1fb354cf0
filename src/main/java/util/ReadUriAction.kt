package util

import android.content.Context
import android.net.Uri
import app.util3.ToastUtils
import exception.AppException
import java.io.File

/**
 * Once storage may be read: reads the file a file-scheme [uri] names and hands its name and bytes
 * to [onPicked]; a failure is shown as a toast.
 */
class ReadUriAction(
    private val context: Context,
    private val uri: Uri,
    private val onPicked: (String, ByteArray) -> Unit
) : () -> Unit {

    override fun invoke() {
        try {
            val file = File(uri.path ?: throw AppException("未获取到文件"))
            onPicked(file.name, file.readBytes())
        } catch (e: Exception) {
            ToastUtils.toastOnUi(context, e.localizedMessage ?: "read uri error")
        }
    }
}
