package app.util3

import android.net.Uri

/** A file or folder listed from a picked folder: its name, whether it is a folder, and its uri. */
class FontItem(
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val uri: Uri,
)
