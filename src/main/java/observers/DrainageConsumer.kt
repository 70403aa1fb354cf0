package observers

import com.seldara.yedw.data.bean.DrainageBean
import com.seldara.yedw.ui.config.DrainageActivity
import io.reactivex.functions.Consumer

/** Shows the fetched notice on the drainage screen and closes its loading dialog. */
class DrainageConsumer(private val activity: DrainageActivity) : Consumer<DrainageBean> {

    override fun accept(bean: DrainageBean) {
        activity.loadingDialog?.dismiss()
        activity.binding.content.text = bean.content
    }
}
