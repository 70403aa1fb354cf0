/*
 * Shows the tip colour from ReadBookConfig.config, and a tap on it acts through a listener.
 * upTipColor has to run again after the colour changes so that the label follows.
 */
package com.seldara.yedw.ui.book.read.config

import android.view.View
import android.view.ViewGroup
import app.about.ui.ActionClickListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogTipConfigBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** The colour of the page's header and footer tips: the text colour (0) or one of its own. */
class TipConfigDialog : BaseDialogFragment(R.layout.dialog_tip_config) {

    val binding by viewBinding(DialogTipConfigBinding::bind)

    override fun onViewCreated(view: View) {
        binding.tvTipColor.setOnClickListener(ActionClickListener(this, 8))
        upTipColor()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun upTipColor() {
        val color = ReadBookConfig.config.tipColor
        // 0 means the tips follow the text colour. Any other value is shown as hex: 0xFF112233
        // becomes #FF112233. toHexString drops leading zeros.
        binding.tvTipColor.text = if (color == 0) getString(R.string.tip_color_follow)
        else "#" + Integer.toHexString(color).uppercase()
    }
}
