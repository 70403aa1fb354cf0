package encoding

import app.callback.CallbackDispatcher
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter factory that reads response bodies as text in [charsetName], or, left
 * empty, in the charset the response declares or detection finds (CallbackDispatcher.convert).
 */
class EncodingConverter(@JvmField val charsetName: String? = null) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        @Suppress("UNCHECKED_CAST")
        return CallbackDispatcher(this, 0) as Converter<ResponseBody, String>
    }
}
