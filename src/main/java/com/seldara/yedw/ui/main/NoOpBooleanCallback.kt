/*
 * A (Boolean) -> Unit that ignores its argument and does nothing.
 */
package com.seldara.yedw.ui.main

object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }
