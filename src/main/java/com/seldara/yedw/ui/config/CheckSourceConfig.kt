/*
 * Fills the dialog's fields from CheckSourceSettings once its view exists, then hands the clicks
 * to listener objects. The search box goes to ActionClickListener with the binding, cancel goes to
 * MultiClickListener, and OK goes to DispatchClickListener, which receives the settings object
 * itself.
 */
package com.seldara.yedw.ui.config

import android.view.View
import app.about.ui.ActionClickListener
import app.about.ui.MultiClickListener
import app.listeners.DispatchClickListener
import check.CheckSourceSettings
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogCheckSourceConfigBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/**
 * The book-source check settings: timeout in seconds and the parts to check. OK checks and saves
 * them (DispatchClickListener 5); discovery can be checked only with search on.
 */
class CheckSourceConfig : BaseDialogFragment(R.layout.dialog_check_source_config) {

    val binding by viewBinding { view: View -> DialogCheckSourceConfigBinding.bind(view) }

    override fun onViewCreated(view: View) {
        binding.run {
            // The stored timeout is divided by 1000 for display, so 15000 shows as 15 and 1500
            // shows as 1, dropping the remainder.
            editTimeout.setText((CheckSourceSettings.timeout / 1000).toString())
            cbSearch.isChecked = CheckSourceSettings.checkSearch
            cbDiscovery.isChecked = CheckSourceSettings.checkDiscovery
            // Turning the box off here greys it out but keeps its stored checked state.
            cbDiscovery.isEnabled = CheckSourceSettings.checkSearch
            cbInfo.isChecked = CheckSourceSettings.checkInfo
            cbCategory.isChecked = CheckSourceSettings.checkCategory
            cbContent.isChecked = CheckSourceSettings.checkContent
            cbSearch.setOnClickListener(ActionClickListener(binding, 11))
            tvCancel.setOnClickListener(MultiClickListener(this@CheckSourceConfig, 13))
            tvOk.setOnClickListener(DispatchClickListener(5, this@CheckSourceConfig, CheckSourceSettings))
        }
    }
}
