package app.util3

import android.content.ContentResolver
import android.net.Uri

/** Whether a uri points into a content provider (a picked document or tree). */
object ContentUriUtils {

    @JvmStatic
    fun isContentScheme(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT

    @JvmStatic
    fun isContentUri(uri: Uri): Boolean = isContentScheme(uri)
}

fun Uri.isContentScheme(): Boolean = ContentUriUtils.isContentScheme(this)
