package http

import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import okhttp3.OkHttpClient

/** The shared HTTP client (the one the book-source engine uses). */
object HttpClientProvider {
    @JvmStatic
    fun client(): OkHttpClient = AnalyzeUrl.client
}
