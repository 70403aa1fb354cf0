/*
 * Adds a default User-Agent to any request that lacks one, then passes the request on down the
 * chain.
 */
package app.base;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Gives requests of HttpClientFactory's client a browser User-Agent when they name none. */
public class RequestInterceptor implements Interceptor {

    static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0 Mobile Safari/537.36";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A User-Agent that the caller set is kept.
        if (request.header("User-Agent") == null) {
            // OkHttp requests are immutable, so a changed copy is built.
            request = request.newBuilder().header("User-Agent", USER_AGENT).build();
        }
        return chain.proceed(request);
    }
}
