/*
 * Shows a bottom dialog for moving between chapters, with a seek bar spanning chapter indexes and
 * previous and next buttons. updateProgressSeekBar copies the chapter count and current index from
 * AppConfig into these views, but only while a current text chapter exists. As in the light
 * dialog, onViewCreated and onDismiss raise and lower the activity's bottomDialog count, and
 * onStart styles the window as an undimmed, full-width bottom strip.
 */
package com.seldara.yedw.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import callbacks.ProgressSeekListener
import app.listeners.ClickDispatcher
import app.listeners2.MenuClickListener
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogReadProgressBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.seldara.yedw.model.AppConfig
import core.AppSettings

class ReadProgressDialog : BaseDialogFragment(R.layout.dialog_read_progress) {

    val binding by viewBinding(DialogReadProgressBinding::bind)

    /**
     * Must stay paired with the count lowered in onDismiss; the cast throws under any other host
     * activity.
     */
    override fun onViewCreated(view: View) {
        (activity as ReadBookActivity).bottomDialog++
        if (AppSettings.isMaskLight) {
            binding.flMaskLight.visible()
        } else {
            binding.flMaskLight.gone()
        }
        with(binding) {
            seekReadPage.setOnSeekChangeListener(ProgressSeekListener(this@ReadProgressDialog))

            tvPre.setOnClickListener(MenuClickListener(this@ReadProgressDialog, 4))
            tvNext.setOnClickListener(ClickDispatcher(this@ReadProgressDialog, 4))
        }
        // The initial sync leaves the views untouched if no chapter is loaded yet.
        updateProgressSeekBar()
    }


    /**
     * With chapterSize 10 and index 9, max and progress are both 9, previous is enabled and next
     * is disabled; index 0 disables previous instead, and a single chapter disables both with a
     * max of 0.
     */
    fun updateProgressSeekBar() {
        AppConfig.curTextChapter?.let {
            binding.seekReadPage.apply {
                max = AppConfig.chapterSize - 1
                progress = AppConfig.durChapterIndex
            }
            binding.tvPre.isEnabled = AppConfig.durChapterIndex != 0
            binding.tvNext.isEnabled = AppConfig.durChapterIndex != AppConfig.chapterSize - 1
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saving happens before the activity's dialog count is lowered.
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialog--
    }


    override fun onStart() {
        super.onStart()
        // Undims the page behind and pins a full-width, content-high window to the bottom edge.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background_color_white)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0f
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
