// Stand-in for BRV's setup extension (com.drake.brv, not served by the registry).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Gives the list a BindingAdapter configured by [block]. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}
