package reader.config.callbacks

import android.view.View
import com.drake.brv.BindingAdapter
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import kotlin.jvm.internal.Ref

/** A tap on an option row of ReadSettingDialog: that row alone becomes checked, then [onPick] gets its position. */
internal class ItemClickListener(
    private val dialog: ReadSettingDialog,
    private val adapter: BindingAdapter,
    private val model: Ref.ObjectRef<RQBean>,
    private val listdata1: Ref.ObjectRef<List<RQBean>>,
    private val onPick: (Int) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val list = listdata1.element
        list.forEach { it.isCheck = it === model.element }
        adapter.notifyDataSetChanged()
        onPick(list.indexOf(model.element))
    }
}
