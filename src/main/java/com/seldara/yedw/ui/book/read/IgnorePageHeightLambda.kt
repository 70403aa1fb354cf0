/*
 * A shared handler that receives each PageHeightEvent and does nothing.
 */
package com.seldara.yedw.ui.book.read

import com.seldara.yedw.data.event.PageHeightEvent

internal object IgnorePageHeightLambda : (PageHeightEvent) -> Unit {
    override fun invoke(ignored: PageHeightEvent) = Unit
}
