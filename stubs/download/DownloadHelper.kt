package download

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Stand-in for the download helper of an SDK that is not served here (androidx.camera.core.h1_2
 * downloads a file with it): the members that runnable uses. fileDigest is the file's MD5 in hex,
 * cleanDir deletes the files of a directory but one.
 */
object DownloadHelper {
    @JvmField
    var checksumOk = true

    @JvmField
    var downloading = false

    fun fileDigest(file: File): String? {
        if (!file.isFile) return null
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    fun cleanDir(dir: File, keep: File?) {
        dir.listFiles()?.forEach { file ->
            if (file != keep) {
                if (file.isDirectory) cleanDir(file, keep)
                file.delete()
            }
        }
    }
}
