/*
 * Handles kind 9 by making the third tab of ReadSettingDialog the active one. It gives tvqt the
 * yellow background and the "on" colour, turns tvjm and tvcz back to grey, and shows only lin3.
 * Any other kind does nothing.
 */
package listeners

import android.view.View
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import np.NPFog

/** Click listener; kind 9 is ReadSettingDialog's third tab ("其他"): it is highlighted and its panel shown. */
class OtherClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            9 -> {
                val dialog = target as ReadSettingDialog
                // Both colours are read once and reused, "on" for the picked label and "off" for
                // the other two.
                val on = dialog.resources.getColor(NPFog.d(R.color.md_pink_50))
                val off = dialog.resources.getColor(NPFog.d(R.color.bg_tip_2))
                dialog.binding.run {
                    // The other two tabs are reset as well, so the tab that was active before
                    // loses its highlight.
                    tvjm.setBackgroundResource(R.drawable.card_greyyuan)
                    tvjm.setTextColor(off)
                    tvcz.setBackgroundResource(R.drawable.card_greyyuan)
                    tvcz.setTextColor(off)
                    tvqt.setBackgroundResource(R.drawable.card_yellowyuan)
                    tvqt.setTextColor(on)
                    // Hiding lin1 and lin2 keeps exactly one panel visible.
                    lin1.gone()
                    lin2.gone()
                    lin3.visible()
                }
            }
        }
    }
}
