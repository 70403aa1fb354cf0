/*
 * Runs one of three unrelated tasks, chosen by selector a, casting the four untyped fields b, c,
 * d_3 and e to what that task needs. Selector 0 forwards them to VideoCapture.a. Selector 1
 * downloads a URL into a temp file, checks it against an optional digest and copies it to the
 * destination file. Any other value hands them to b0 on a k6 listener. The download path logs its
 * errors and does not rethrow them; it leaves its outcome in DownloadHelper fields and in files on
 * disk.
 */
package androidx.camera.core

import download.DownloadHelper
import log.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor

class h1_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d_3: Any?,
    @JvmField val e: Any?,
    // selects which of the merged task bodies runs
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> VideoCapture.a(
                b as VideoCapture,
                c as VideoCapture.OutputFileOptions,
                d_3 as Executor,
                e as VideoCapture.OnVideoSavedCallback
            )
            1 -> {
                val url = b as String
                val downloadTempFile = c as File
                val expectedDigest = d_3 as String?
                val destSuccessFile = e as File
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                // result is true when the stream was read to its end or the temp file already
                // existed, and false after any throwable.
                val result = try {
                    // The connection is opened even when the temp file exists. A network failure
                    // therefore still takes the catch branch and deletes that file.
                    inputStream = (URL(url).openConnection() as HttpURLConnection).inputStream
                    // an already existing temp file is kept and not downloaded again
                    if (!downloadTempFile.exists()) {
                        downloadTempFile.parentFile!!.mkdirs()
                        downloadTempFile.createNewFile()
                        outputStream = FileOutputStream(downloadTempFile)
                        val buffer = ByteArray(32768)
                        var len: Int
                        // read returns -1 at the end of the stream, and each chunk of up to 32768
                        // bytes is flushed as soon as it is written.
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                            outputStream.flush()
                        }
                    }
                    true
                } catch (t: Throwable) {
                    Logger.error(t)
                    // A partial temp file is removed. If the delete fails, the file is scheduled
                    // for deletion when the JVM exits.
                    if (downloadTempFile.exists() && !downloadTempFile.delete()) {
                        downloadTempFile.deleteOnExit()
                    }
                    false
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (ex: IOException) {
                            Logger.error(ex)
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close()
                        } catch (ex: IOException) {
                            Logger.error(ex)
                        }
                    }
                }
                Logger.debug("download result:$result")
                // The digest is taken over whatever temp file is present, including when the
                // download failed.
                val digest = DownloadHelper.fileDigest(downloadTempFile)
                // A null expected digest skips verification. The comparison ignores case, so
                // digests that differ only in letter case count as equal.
                if (expectedDigest != null && !expectedDigest.equals(digest, ignoreCase = true)) {
                    if (!downloadTempFile.delete()) {
                        downloadTempFile.deleteOnExit()
                    }
                    DownloadHelper.checksumOk = false
                } else {
                    Logger.debug("download success, copy to $destSuccessFile")
                    // The copy is skipped if the temp file is missing, is not a regular file, or
                    // has the same path as the destination. Opening the destination would
                    // otherwise truncate the source itself.
                    if (downloadTempFile.exists() && downloadTempFile.isFile &&
                        downloadTempFile.absolutePath != destSuccessFile.absolutePath
                    ) {
                        val parentFile = destSuccessFile.parentFile
                        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                            parentFile.mkdirs()
                        }
                        var input: FileInputStream? = null
                        var output: FileOutputStream? = null
                        var copyFailed = false
                        try {
                            input = FileInputStream(downloadTempFile)
                            // append is false, so any existing destination file is overwritten
                            // from its start.
                            output = FileOutputStream(destSuccessFile, false)
                            val buffer = ByteArray(524288)
                            var len: Int
                            // The loop stops when read returns 0 or -1, and each chunk is at most
                            // 524288 bytes.
                            while (input.read(buffer).also { len = it } > 0) {
                                output.write(buffer, 0, len)
                            }
                        } catch (ex: Exception) {
                            Logger.error(ex)
                            copyFailed = true
                        } finally {
                            if (input != null) {
                                try {
                                    input.close()
                                } catch (ex: Exception) {
                                    Logger.error(ex)
                                }
                            }
                            if (output != null) {
                                try {
                                    output.close()
                                } catch (ex: Exception) {
                                    Logger.error(ex)
                                }
                            }
                        }
                        // After a failed copy the partial destination is deleted, or scheduled for
                        // deletion at exit if the delete fails.
                        if (copyFailed && destSuccessFile.exists() && !destSuccessFile.delete()) {
                            destSuccessFile.deleteOnExit()
                        }
                    }
                    DownloadHelper.downloading = false
                    val parentFile = downloadTempFile.parentFile
                    // The !! throws if the temp file has no parent directory.
                    DownloadHelper.cleanDir(parentFile!!, null)
                }
            }
            else -> {
                // The owner's fields a and b are passed to b0 together with the info and data
                // objects.
                val owner = b as k6.t_2.a_2
                val listener = c as k6.t_2
                val info = d_3 as k6.j_2
                val data = e as k6.m_2
                listener.b0(owner.a, owner.b, info, data)
            }
        }
    }
}
