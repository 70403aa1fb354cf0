/*
 * Supplies ViewModel creation extras from the given producer. It falls back to the activity's
 * defaults when there is no producer or the producer returns null.
 */
package com.seldara.yedw.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer
        var result = extras?.invoke()
        if (result == null) {
            result = activity.defaultViewModelCreationExtras
        }
        return result
    }
}
