/*
 * Configures an OkHttp request builder by setting its URL to the given string.
 */
package app.webview.callbacks

import okhttp3.Request

class RequestBodyBuilderLambda(private val data: String) : Function1<Request.Builder, Unit> {

    @Override
    override fun invoke(builder: Request.Builder) {
        builder.url(data)
    }
}
