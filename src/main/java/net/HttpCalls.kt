package net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

/** Runs the request that [build] describes off the main thread; a non-2xx answer throws. */
suspend fun OkHttpClient.runOnIo(build: Request.Builder.() -> Unit): ResponseBody =
    withContext(Dispatchers.IO) {
        val response = newCall(Request.Builder().apply(build).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }
        response.body!!
    }

/** The body's text in [charsetName]. */
fun ResponseBody.decodeBody(charsetName: String): String =
    use { String(it.bytes(), charset(charsetName)) }
