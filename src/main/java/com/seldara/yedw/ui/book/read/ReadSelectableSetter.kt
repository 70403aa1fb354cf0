/*
 * Passes a Boolean to the current page's content view to turn text selection on or off.
 */
package com.seldara.yedw.ui.book.read

import com.seldara.yedw.databinding.ActivityBookReadBinding

internal class ReadSelectableSetter(
    private val binding: ActivityBookReadBinding,
) : (Boolean) -> Unit {
    override fun invoke(selectable: Boolean) {
        binding.readView.curPage.contentTextView.selectAble = selectable
    }
}
