/*
 * Forwards Context and Fragment preference calls to PreferenceHelper. The int calls have their
 * arguments reordered to its value-before-key order.
 */
package app.util3

import android.content.Context

/** The app's default preferences read and written from a Context. */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    PreferenceHelper.getPrefBoolean(this, key, defValue)

/**
 * value defaults to false, so putPrefBoolean(key) stores false.
 */
fun Context.putPrefBoolean(key: String, value: Boolean = false) =
    PreferenceHelper.putPrefBoolean(this, key, value)

fun Context.setPrefBoolean(key: String, value: Boolean = false) = putPrefBoolean(key, value)

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    PreferenceHelper.getPrefString(this, key, defValue)

/**
 * key and defValue are passed in PreferenceHelper's reversed order.
 */
fun Context.getPrefInt(key: String, defValue: Int = 0): Int =
    PreferenceHelper.getPrefInt(this, defValue, key)

fun Context.putPrefInt(key: String, value: Int) = PreferenceHelper.putPrefInt(this, value, key)

/**
 * requireContext throws when the fragment is not attached.
 */
fun androidx.fragment.app.Fragment.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    requireContext().getPrefBoolean(key, defValue)

fun androidx.fragment.app.Fragment.setPrefBoolean(key: String, value: Boolean = false) =
    requireContext().putPrefBoolean(key, value)
