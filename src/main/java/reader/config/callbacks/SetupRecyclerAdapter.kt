/*
 * Sets up a BindingAdapter for RQBean rows. Each row shows its model's name, and its checked state
 * picks one of two background and text colour pairs. Every bind installs a new click listener that
 * carries the dialog, the adapter, the bound model and the shared list holder.
 */
package reader.config.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.databinding.ItemSettingFanyeBinding
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.dongnan.novel.R
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref
import np.NPFog

internal class SetupRecyclerAdapter(
    private val dialog: ReadSettingDialog,
    private val listdata1: Ref.ObjectRef<List<RQBean>>,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // registers the layout in the interface or class type pool, depending on RQBean's kind
        adapter.addType<RQBean>(R.layout.item_setting_fanye)
        adapter.onBind(BindRecyclerItem(dialog, listdata1, adapter))
    }

    class BindRecyclerItem(
        private val dialog: ReadSettingDialog,
        private val listdata1: Ref.ObjectRef<List<RQBean>>,
        private val adapter: BindingAdapter,
    ) : (BindingAdapter.BindingViewHolder) -> Unit {
        override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
            val binding = onBind.getBinding<ItemSettingFanyeBinding>()
            val model = onBind.getModel<RQBean>()
            binding.tvName.text = model.name
            if (model.isCheck) {
                binding.container.setBackgroundResource(R.drawable.card_318a78_25)
                binding.tvName.setTextColor(dialog.resources.getColor(NPFog.d(R.color.md_pink_50)))
            } else {
                binding.container.setBackgroundResource(R.drawable.card_f3f3f3_25)
                binding.tvName.setTextColor(dialog.resources.getColor(NPFog.d(R.color.md_purple_A400)))
            }
            // The model is wrapped in a fresh Ref on each bind, so a recycled view's listener acts
            // on the row it now shows.
            binding.container.setOnClickListener(ItemClickListener(dialog, adapter, Ref.ObjectRef<RQBean>().apply { element = model }, listdata1))
        }
    }
}
