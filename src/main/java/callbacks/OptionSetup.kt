package callbacks

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import kotlin.jvm.internal.Ref
import reader.config.callbacks.SetupRecyclerAdapter

/**
 * One of ReadSettingDialog's option lists (RQBean chips, one checked): rows as SetupRecyclerAdapter
 * binds them; a tap checks the row and its ItemClickListener stores the choice.
 */
internal open class OptionSetup(
    dialog: ReadSettingDialog,
    list: List<RQBean>,
) : (BindingAdapter, RecyclerView) -> Unit by SetupRecyclerAdapter(
    dialog, Ref.ObjectRef<List<RQBean>>().apply { element = list }
)
