package app.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Form POST requests of HttpClientFactory; the body comes back as text. */
public interface HttpPostApi {

    @FormUrlEncoded
    @POST
    Observable<Response<String>> post(@Url String url, @FieldMap(encoded = true) Map<String, String> fieldMap,
                                      @HeaderMap Map<String, String> headers);
}
