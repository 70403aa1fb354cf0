/*
 * Launches a coroutine on the activity that turns a search hit into a text selection on the
 * current page, using fixed slots of positions. During the update, tocChanged takes the value of
 * pendingTocChanged and is cleared afterwards. The read view is then marked as having selected
 * text.
 */
package com.seldara.yedw.ui.book.read

import kotlinx.coroutines.launch

internal class SearchSelectLambda(
    private val activity: ReadBookActivity,
    private val positions: Array<Int>,
) : () -> Unit {
    override fun invoke() {
        activity.launch {
            activity.tocChanged = activity.pendingTocChanged
            activity.binding.readView.curPage.setSelectBounds(
                0,
                positions[1],
                positions[2])
            // positions[3] chooses the range form. Values 1 and -1 read positions[4]. Any value
            // other than 1, 0 or -1 sets the bounds but no range.
            when (positions[3]) {
                1 -> activity.binding.readView.curPage.setSelectRange(
                    0,
                    positions[1] + 1,
                    positions[4])
                0 -> activity.binding.readView.curPage.setSelectRange(
                    0,
                    positions[1],
                    positions[2] + activity.getSelectedLine().text.length - 1)
                -1 -> activity.binding.readView.curPage.setSelectRange(
                    1,
                    0,
                    positions[4])
            }
            activity.binding.readView.isTextSelected = true
            activity.tocChanged = false
        }
    }
}
