package com.seldara.yedw.ui.book.read.config

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.about.ui.ActionClickListener
import app.util3.DialogUtils
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogClickActionConfigBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import core.ConfigStore
import app.ui.click.MultiClickListener as CloseListener

/**
 * The reader's tap zones, each showing its action (pref "clickAction<Zone>": 0 menu, 1 next
 * page, 2 previous page, 3 next chapter, 4 previous chapter); a tap on a zone picks another. The
 * middle one always opens the menu.
 */
class ClickActionConfigDialog : BaseDialogFragment(R.layout.dialog_click_action_config) {

    val binding by viewBinding(DialogClickActionConfigBinding::bind)

    /** Each zone view but the middle one, with its pref key. */
    val zoneKeys: Map<TextView, String>
        get() = binding.run {
            mapOf(
                tvTopLeft to "clickActionTopLeft", tvTopCenter to "clickActionTopCenter",
                tvTopRight to "clickActionTopRight", tvMiddleLeft to "clickActionMiddleLeft",
                tvMiddleRight to "clickActionMiddleRight",
                tvBottomLeft to "clickActionBottomLeft", tvBottomCenter to "clickActionBottomCenter",
                tvBottomRight to "clickActionBottomRight",
            )
        }

    override fun onViewCreated(view: View) {
        zoneKeys.forEach { (zone, key) ->
            zone.setOnClickListener(ActionClickListener(this, 6))
            upZoneText(zone, key)
        }
        binding.tvMiddleCenter.text = resources.getStringArray(R.array.read_click_actions)[0]
        binding.tvClose.setOnClickListener(CloseListener(this, 4))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Offers the actions; the chosen index goes to [onSelected]. */
    fun selectAction(onSelected: (Int) -> Unit) {
        val actions = resources.getStringArray(R.array.read_click_actions).toList()
        DialogUtils.alert(requireContext(), null, null) { alert ->
            alert.setItems(actions) { _, index -> onSelected(index) }
        }
    }

    fun upZoneText(zone: TextView, key: String) {
        // The reader's defaults: the right column and the bottom centre turn forward.
        val default = if (key.endsWith("Right") || key == "clickActionBottomCenter") 1 else 2
        zone.text = resources.getStringArray(R.array.read_click_actions)
            .getOrNull(ConfigStore.getPrefInt(default, this, key))
    }
}
