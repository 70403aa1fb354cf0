// Stand-in for BRV (com.drake.brv, not served by the registry): a RecyclerView adapter whose rows
// are layouts chosen by the model's class, bound in one onBind block. Called members only.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    val typePool = HashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** The models shown; setting them redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemViewType(position: Int): Int = typePool.getValue(models!![position]!!.javaClass)

    override fun getItemCount(): Int = models?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The row's view binding, made once by the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B =
            (itemView.tag as? B) ?: (B::class.java.getMethod("bind", View::class.java)
                .invoke(null, itemView) as B).also { itemView.tag = it }
    }
}
