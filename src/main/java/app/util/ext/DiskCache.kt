package app.util.ext

import android.content.Context
import java.io.File

/**
 * Small strings kept as files under the app's cache folder, one file per key; past [maxCount]
 * entries the least recently written one is dropped.
 */
class DiskCache private constructor(private val dir: File, private val maxCount: Int) {

    @Synchronized
    fun put(key: String, value: String) {
        dir.mkdirs()
        File(dir, fileName(key)).writeText(value)
        val files = dir.listFiles() ?: return
        if (files.size > maxCount) {
            files.sortedBy { it.lastModified() }.take(files.size - maxCount).forEach { it.delete() }
        }
    }

    @Synchronized
    fun getString(key: String): String? =
        File(dir, fileName(key)).takeIf { it.isFile }?.readText()

    private fun fileName(key: String) = key.hashCode().toString()

    companion object {

        fun get(context: Context, cacheName: String?, maxCount: Int): DiskCache =
            DiskCache(File(context.cacheDir, cacheName ?: "DiskCache"), maxCount)
    }
}
