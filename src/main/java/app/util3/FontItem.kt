package app.util3

import android.net.Uri

/** One entry of a picked folder: a file or a sub-folder. */
class FontItem(
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val uri: Uri
)
