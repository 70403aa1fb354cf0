/*
 * Every overload ends in toastOnUi, which always uses LENGTH_SHORT. The resource versions first
 * resolve the id with getString, and the Fragment versions show nothing when the fragment has no
 * context.
 */
package app.util3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts, shown on the main thread whatever thread asks. */
object ToastUtils {

    @JvmStatic
    fun toastOnUi(context: Context, message: CharSequence?) {
        // The application context keeps the toast from holding an activity. The plain context is
        // used when there is no application context.
        val show = { Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show() }
        // Off the main thread, a new Handler posts the toast, so it shows later rather than before
        // this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun toastRes(context: Context, resId: Int) = toastOnUi(context, context.getString(resId))

    @JvmStatic
    fun show(context: Context, message: CharSequence?) = toastOnUi(context, message)

    @JvmStatic
    fun show(context: Context, resId: Int) = toastRes(context, resId)

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) = toastOnUi(context, message)

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence?) = toastOnUi(context, message)

    @JvmStatic
    fun showToast(fragment: Fragment, message: CharSequence?) = showFragmentToast(fragment, message)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, message: CharSequence?) {
        // A detached fragment has a null context, so the call does nothing.
        fragment.context?.let { toastOnUi(it, message) }
    }

    @JvmStatic
    fun toast(context: Context, message: CharSequence?) = toastOnUi(context, message)

    @JvmStatic
    fun success(context: Context, resId: Int) = toastRes(context, resId)
}

fun Context.toastOnUi(message: CharSequence?) = ToastUtils.toastOnUi(this, message)

fun Context.toastOnUi(resId: Int) = ToastUtils.toastRes(this, resId)

fun Fragment.toastOnUi(message: CharSequence?) = ToastUtils.showFragmentToast(this, message)

fun Context.toastResOnUi(resId: Int) = ToastUtils.toastRes(this, resId)
