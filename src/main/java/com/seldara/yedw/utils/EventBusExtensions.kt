package com.seldara.yedw.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus

/** Observes the bus event [tags] while the activity lives. */
inline fun <reified EVENT> AppCompatActivity.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observe(this) { value -> observer(value) } }
}

/** As observeEvent, and also gets the last event posted before the observer was added. */
inline fun <reified EVENT> AppCompatActivity.observeEventSticky(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observeSticky(this) { value -> observer(value) } }
}

/** Observes the bus event [tags] while the fragment's view lives. */
inline fun <reified EVENT> Fragment.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    tags.forEach {
        LiveEventBus.get(it, EVENT::class.java).observe(viewLifecycleOwner) { value -> observer(value) }
    }
}

inline fun <reified EVENT> Fragment.observeEventSticky(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    tags.forEach {
        LiveEventBus.get(it, EVENT::class.java).observeSticky(viewLifecycleOwner) { value -> observer(value) }
    }
}
