package com.seldara.yedw.utils.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** An activity's binding, inflated on first use. */
fun <VB : ViewBinding> ComponentActivity.viewBinding(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

/** A fragment's binding over its view, bound on first use after each new view. */
fun <F : Fragment, VB : ViewBinding> F.viewBinding(bind: (F) -> VB): ReadOnlyProperty<F, VB> =
    FragmentViewBindingProperty(bind)

/** A fragment's binding made from its view by the binding's bind(View). */
@JvmName("viewBindingOfView")
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingProperty { fragment: Fragment -> bind(fragment.requireView()) }

private class FragmentViewBindingProperty<F : Fragment, VB : ViewBinding>(
    private val bind: (F) -> VB
) : ReadOnlyProperty<F, VB> {
    private var binding: VB? = null
    private var view: View? = null

    override fun getValue(thisRef: F, property: KProperty<*>): VB {
        val current = thisRef.requireView()
        val cached = binding
        if (cached != null && view === current) return cached
        return bind(thisRef).also {
            binding = it
            view = current
        }
    }
}
