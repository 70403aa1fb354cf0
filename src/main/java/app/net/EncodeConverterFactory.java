/*
 * Builds a Retrofit converter that turns any response body into a String. The charset is chosen
 * per body: a name given to the constructor wins, then the charset in the Content-Type header,
 * then UTF-8.
 */
package app.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Reads a response body as text in the given charset, else the response's own, else UTF-8. */
public class EncodeConverterFactory extends Converter.Factory {

    public final String charsetName;

    public EncodeConverterFactory(String encode) {
        this.charsetName = encode;
    }

    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            Charset charset = null;
            if (charsetName != null && !charsetName.isEmpty()) {
                // An unknown or malformed name makes Charset.forName throw, so the conversion
                // fails instead of falling back.
                charset = Charset.forName(charsetName);
            } else {
                MediaType contentType = body.contentType();
                if (contentType != null) charset = contentType.charset();
            }
            // bytes() reads the whole body into memory before decoding it.
            return new String(body.bytes(), charset != null ? charset : StandardCharsets.UTF_8);
        };
    }
}
