/*
 * Builds Retrofit services over one shared OkHttpClient to send the requests an AnalyzeUrl
 * describes. getClient creates the client lazily and returns the same instance on later calls.
 * request picks a GET or POST API by URL mode and returns its Rx Observable. buildRetrofit makes a
 * new Retrofit for each request, with a converter built from the URL's char code.
 */
package app.base;

import app.net.EncodeConverterFactory;
import app.net.HttpGetApi;
import app.net.HttpPostApi;
import app.net.SslHostnameVerifier;
import app.net.SslSocketHelper;
import app.net.SslTrustManager;

import com.seldara.yedw.model.old.AnalyzeUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class HttpClientFactory {

    /**
     * Stays null until the first getClient call.
     */
    public static OkHttpClient client;

    // shared client, built on first use
    public static synchronized OkHttpClient getClient() {
        // Because the method is synchronized, concurrent first calls build only one client.
        if (client == null) {
            final ArrayList<ConnectionSpec> list = new ArrayList<>();
            list.add(ConnectionSpec.MODERN_TLS);
            list.add(ConnectionSpec.COMPATIBLE_TLS);
            // CLEARTEXT allows plain http URLs alongside TLS.
            list.add(ConnectionSpec.CLEARTEXT);
            // Connect, write and read timeouts are 15 seconds each, and failed connections are
            // retried.
            final OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).retryOnConnectionFailure(true);
            final SSLSocketFactory factory = SslSocketHelper.createSslSocketFactory();
            SslTrustManager trustManager = null;
            try {
                // If the SslTrustManager constructor throws, trustManager stays null.
                trustManager = new SslTrustManager();
            }
            catch (Exception ex) {}
            // Only HTTP/1.1 is offered, and every request passes through RequestInterceptor.
            client = builder.sslSocketFactory(factory, trustManager).hostnameVerifier(new SslHostnameVerifier()).followRedirects(true).followSslRedirects(true).connectionSpecs(list).protocols(Collections.singletonList(Protocol.HTTP_1_1)).addInterceptor(new RequestInterceptor()).build();
        }
        return client;
    }

    public static io.reactivex.Observable request(final AnalyzeUrl analyzeUrl) {
        io.reactivex.Observable observable = null;
        switch (analyzeUrl.getUrlMode()) {
            // Any mode other than POST or GET sends a plain get with only the path and headers;
            // the query map is not used.
            default: {
                observable = buildRetrofit(analyzeUrl.getHost(), analyzeUrl.getCharCode()).create(HttpGetApi.class).get(analyzeUrl.getPath(), analyzeUrl.getHeaderMap());
                break;
            }
            case POST: {
                // POST sends the query map along with the headers.
                observable = buildRetrofit(analyzeUrl.getHost(), analyzeUrl.getCharCode()).create(HttpPostApi.class).post(analyzeUrl.getPath(), analyzeUrl.getQueryMap(), analyzeUrl.getHeaderMap());
                break;
            }
            case GET: {
                observable = buildRetrofit(analyzeUrl.getHost(), analyzeUrl.getCharCode()).create(HttpGetApi.class).getWithQuery(analyzeUrl.getPath(), analyzeUrl.getQueryMap(), analyzeUrl.getHeaderMap());
                break;
            }
        }
        return observable;
    }

    public static Retrofit buildRetrofit(final String s, String s2) {
        // Retrofit throws IllegalArgumentException when the base URL s has a path that does not
        // end in "/"; s2 goes to the converter.
        return new Retrofit.Builder().baseUrl(s).addConverterFactory(new EncodeConverterFactory(s2)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(getClient()).build();
    }
}
