/*
 * Thin static wrappers over Toast, DialogFragment.show and PreferenceHelper, callable from Java
 * through @JvmStatic. The preference helpers get their context from the fragment with
 * requireContext, so they must be called while that fragment is attached, or they throw. Some
 * methods only forward to another one under a second name.
 */
package core

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util3.PreferenceHelper
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Helpers the screens share: toasts, dialogs shown from a fragment, a fragment's view binding,
 * and the default preferences read and written through a fragment's context.
 */
object ConfigStore {

    @JvmStatic
    fun toast(context: Context, message: CharSequence) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showMessage(activity: Activity?, message: String?) {
        // A null activity shows nothing. A null message is shown as the text "null", because
        // toString on a null String? gives that.
        if (activity != null) toast(activity, message.toString())
    }

    /**
     * The dialog lives in the fragment's child fragment manager, tagged with its simple class
     * name.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) =
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)

    @JvmStatic
    fun showDialogFragment(fragment: Fragment, dialog: DialogFragment) = showDialog(fragment, dialog)

    /**
     * Without a localized message, toString gives the class name alone.
     */
    @JvmStatic
    fun getErrorMessage(e: Throwable): String = e.localizedMessage ?: e.toString()

    fun <F : Fragment, VB : ViewBinding> viewBinding(fragment: F, bind: (F) -> VB): ReadOnlyProperty<F, VB> =
        fragment.viewBinding(bind)

    @JvmStatic
    fun getBoolean(fragment: Fragment, key: String, defValue: Boolean): Boolean =
        PreferenceHelper.getPrefBoolean(fragment.requireContext(), key, defValue)

    @JvmStatic
    fun getPrefBoolean(fragment: Fragment, key: String, defValue: Boolean): Boolean =
        getBoolean(fragment, key, defValue)

    /**
     * The default value comes first, then the fragment and key, the order
     * PreferenceHelper.getPrefInt is called with.
     */
    @JvmStatic
    fun getPrefInt(defValue: Int, fragment: Fragment, key: String): Int =
        PreferenceHelper.getPrefInt(fragment.requireContext(), defValue, key)

    /**
     * Null is the default passed for a missing key.
     */
    @JvmStatic
    fun getPrefString(fragment: Fragment, key: String): String? =
        PreferenceHelper.getPrefString(fragment.requireContext(), key, null)

    @JvmStatic
    fun putBoolean(fragment: Fragment, key: String, value: Boolean) =
        PreferenceHelper.putPrefBoolean(fragment.requireContext(), key, value)

    /**
     * The value comes before the fragment and key here, unlike putBoolean and putValue.
     */
    @JvmStatic
    fun putInt(value: Int, fragment: Fragment, key: String) =
        PreferenceHelper.putPrefInt(fragment.requireContext(), value, key)

    @JvmStatic
    fun putValue(fragment: Fragment, key: String, value: String?) =
        PreferenceHelper.putPrefString(fragment.requireContext(), key, value)
}
