package util

import android.content.Context
import android.net.Uri
import exception.AppException

object UriUtils {

    /** The whole content behind a content uri. */
    @JvmStatic
    fun readBytes(context: Context, uri: Uri): ByteArray =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw AppException("读取文件失败")
}
