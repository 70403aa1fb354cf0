/*
 * For read-aloud status 0 or 3, prepares the page holding the current chapter position again and
 * redraws the current page's text. Other statuses do nothing, and so does a missing chapter or
 * page.
 */
package com.seldara.yedw.ui.book.read

import com.seldara.yedw.databinding.ActivityBookReadBinding
import com.seldara.yedw.model.AppConfig

internal class ReadAloudStatusLambda(private val binding: ActivityBookReadBinding) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 0 || status == 3) {
            AppConfig.curTextChapter?.let {
                it.getPage(it.getPageIndexByCharIndex(AppConfig.durChapterPos))?.let { page ->
                    page.prepare()
                    binding.readView.curPage.refreshText()
                }
            }
        }
    }
}
