/*
 * Kotlin extensions for common view chores: visibility switches and a fade-in, finding the hosting
 * activity, showing or hiding the keyboard, tinting an edit field, colouring over-scroll glows and
 * a one-action snackbar. Several names are aliases that call the same helper.
 */
package com.seldara.yedw.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()

fun View.showView() = visible()

fun View.hideView() = gone()

/**
 * False gives GONE, so the view gives up its layout space; visibleOrInvisible below keeps that
 * space.
 */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.fadeIn(duration: Long = 300) {
    // Alpha is reset first so the fade always starts from transparent, even if the view was
    // already showing.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}

/** The activity the view is shown in, or null. */
val View.activity: Activity?
    get() = findActivity()

fun View.findActivity(): Activity? {
    var ctx: Context? = context
    // A view's context may be a wrapper, such as a theme wrapper, around the activity, so the
    // baseContext chain is unwrapped until an activity turns up; a context that is not a wrapper
    // ends the loop with null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideKeyboard() = hideSoftInput()

fun View.showKeyboard() {
    // Focus comes first because the input method attaches to the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.applyTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
    highlightColor = color
}

/** Over-scroll glow of the list in the given colour. */
fun RecyclerView.setEdgeEffectColor(color: Int) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        // Each edge effect the list asks for gets the same colour, whatever its direction.
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
            EdgeEffect(view.context).apply { this.color = color }
    }
}

/** Over-scroll glow of the pager in the given colour (its two edge effects are private). */
fun ViewPager.setEdgeEffectColor(color: Int) {
    for (name in arrayOf("mLeftEdge", "mRightEdge")) {
        // If a field is missing or can't be read, the failure is swallowed and that edge keeps its
        // default colour.
        runCatching {
            val field = ViewPager::class.java.getDeclaredField(name)
            field.isAccessible = true
            (field.get(this) as? EdgeEffect)?.color = color
        }
    }
}

/** A long snackbar with [message] and one action button. */
fun View.longSnackbar(message: CharSequence, actionText: CharSequence, action: (View) -> Unit) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).setAction(actionText) { action(it) }.show()
}
