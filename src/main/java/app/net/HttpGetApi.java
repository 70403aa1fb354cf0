/*
 * Retrofit GET calls whose full address and headers come from the caller on each call. The raw
 * Response is returned inside an RxJava Observable.
 */
package app.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** GET requests of HttpClientFactory; the body comes back as text. */
public interface HttpGetApi {

    @GET
    Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Query values are appended as given, without further URL encoding.
     */
    @GET
    Observable<Response<String>> getWithQuery(@Url String url, @QueryMap(encoded = true) Map<String, String> queryMap,
                                              @HeaderMap Map<String, String> headers);
}
