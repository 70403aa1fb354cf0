/*
 * Dialog for editing the direct-link upload settings: it fills three text fields from stored
 * preferences, falling back to values from DirectLinkUpload, and on OK writes all three back
 * through DirectLinkUpload. The window layout is set in onStart, and initViews wires the fields
 * and buttons once the view exists.
 */
package com.seldara.yedw.ui.config

import android.view.View
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogDirectLinkUploadConfigBinding
import com.dongnan.novel.R
import dialog.ChoiceDialogHelper
import helper.DirectLinkUpload
import helper.PreferenceStore
import jsonutils.readString
import np.NPFog
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

class DirectLinkUploadConfig : BaseDialogFragment(R.layout.dialog_direct_link_upload_config) {

    /**
     * Bound to the fragment's view, so it is only touched from initViews and the click listeners,
     * which run after the view exists.
     */
    val binding by viewBinding(DialogDirectLinkUploadConfigBinding::bind)

    override fun onStart() {
        super.onStart()
        // Called after super.onStart() so the dialog's window is already in place when its layout
        // is changed.
        ChoiceDialogHelper.setLayout(this, 0.9f)
    }

    override fun initViews(view: View) {
        binding.toolBar.apply {
            setBackgroundColor(this@DirectLinkUploadConfig.resources.getColor(NPFog.d(R.color.color_cached)))
            setTitleTextColor(this@DirectLinkUploadConfig.resources.getColor(NPFog.d(R.color.color_cdcdcd)))
            setSubtitleTextColor(this@DirectLinkUploadConfig.resources.getColor(NPFog.d(R.color.color_cdcdcd)))
        }
        // A stored value wins over the default taken from the rule document
        binding.editUploadUrl.setText(
            PreferenceStore.get("directLinkUploadUrl")
                ?: DirectLinkUpload.ruleDoc.readString("$.UploadUrl")
        )
        // A null preference falls back to the DownloadUrlRule field, the same way the upload URL
        // does.
        binding.editDownloadUrlRule.setText(
            PreferenceStore.get("directLinkDownloadUrlRule")
                ?: DirectLinkUpload.ruleDoc.readString("$.DownloadUrlRule")
        )
        // The summary has no preference lookup here and is always taken from
        // DirectLinkUpload.getSummary().
        binding.editSummary.setText(DirectLinkUpload.getSummary())
        // Cancel and the footer's left button both close the dialog without saving, and
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvFooterLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Text is saved exactly as typed, so an empty field stores an empty string. The dialog
        // stays open after saving.
        binding.tvOk.setOnClickListener {
            DirectLinkUpload.putUploadUrl(binding.editUploadUrl.text.toString())
            DirectLinkUpload.putDownloadUrlRule(binding.editDownloadUrlRule.text.toString())
            DirectLinkUpload.putSummary(binding.editSummary.text.toString())
        }
    }

}
