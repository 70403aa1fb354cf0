/*
 * Passes one index to updateIndex on the current, previous and next pages, so all three hold the
 * same value.
 */
package com.seldara.yedw.ui.book.read

import com.seldara.yedw.databinding.ActivityBookReadBinding

internal class UpdatePageIndexLambda(private val binding: ActivityBookReadBinding) : (Int) -> Unit {
    override fun invoke(index: Int) {
        binding.readView.apply {
            curPage.updateIndex(index)
            prevPage.updateIndex(index)
            nextPage.updateIndex(index)
        }
    }
}
