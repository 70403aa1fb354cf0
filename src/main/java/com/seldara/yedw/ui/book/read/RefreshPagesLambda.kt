/*
 * Redraws the text of the current, previous and next pages on each call; the String argument is
 * ignored.
 */
package com.seldara.yedw.ui.book.read

import com.seldara.yedw.databinding.ActivityBookReadBinding

internal class RefreshPagesLambda(private val binding: ActivityBookReadBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.readView.apply {
            curPage.refreshText()
            prevPage.refreshText()
            nextPage.refreshText()
        }
    }
}
