/*
 * A shared handler that accepts any String and does nothing.
 */
package com.seldara.yedw.ui.book.read

internal object IgnoreStringLambda : (String) -> Unit {
    override fun invoke(ignored: String) = Unit
}
