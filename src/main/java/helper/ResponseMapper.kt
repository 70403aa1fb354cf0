package helper

import com.seldara.yedw.data.bean.DrainageBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import retrofit2.Response

/** Turns the Drainage.json response into its bean (a failed response becomes an error). */
class ResponseMapper(private val updateHelper: UpdateHelper) :
    Function<Response<String>, ObservableSource<DrainageBean>> {

    override fun apply(response: Response<String>): ObservableSource<DrainageBean> =
        if (response.isSuccessful) {
            Observable.just(updateHelper.parseDrainage(response.body()))
        } else {
            Observable.error(IllegalStateException("HTTP ${response.code()}"))
        }
}
