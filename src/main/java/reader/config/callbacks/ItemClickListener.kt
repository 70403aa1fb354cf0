package reader.config.callbacks

import android.content.pm.ActivityInfo
import android.view.View
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import core.AppSettings
import core.ConfigStore
import kotlin.jvm.internal.Ref

/**
 * A tap on an option row of ReadSettingDialog: that row alone becomes checked, then its position
 * goes to the list's setting. The list is told by its names, one of the dialog's name lists.
 */
internal class ItemClickListener(
    private val dialog: ReadSettingDialog,
    private val adapter: BindingAdapter,
    private val model: Ref.ObjectRef<RQBean>,
    private val listdata1: Ref.ObjectRef<List<RQBean>>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val list = listdata1.element
        list.forEach { it.isCheck = it === model.element }
        adapter.notifyDataSetChanged()
        val position = list.indexOf(model.element)
        when (list.map { it.name }) {
            // Position 0 is pageAnim 4 (none), positions 1..4 are pageAnim 0..3.
            dialog.pageAnimNames -> {
                ReadBookConfig.pageAnim = if (position == 0) 4 else position - 1
                dialog.readBookActivity()?.upPageAnim()
            }
            // Position 0 (left hand) makes the left and top zones turn to the next page (1) and the
            // right and bottom ones to the previous (2); position 1 (right hand) the other way round.
            dialog.clickActionNames -> {
                val left = if (position == 0) 1 else 2
                val right = if (position == 0) 2 else 1
                listOf("clickActionTopLeft", "clickActionMiddleLeft", "clickActionBottomLeft", "clickActionTopCenter")
                    .forEach { ConfigStore.putInt(left, dialog, it) }
                listOf("clickActionTopRight", "clickActionMiddleRight", "clickActionBottomRight", "clickActionBottomCenter")
                    .forEach { ConfigStore.putInt(right, dialog, it) }
            }
            // The position is stored and the reader turns at once.
            dialog.orientationNames -> {
                AppSettings.setOrientation(position.toString())
                dialog.activity?.requestedOrientation = when (position) {
                    1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    3 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
            // 1, 2, 3 minutes or always on, stored in seconds under "keep_light" (-1 = always).
            dialog.keepLightNames -> {
                ConfigStore.putValue(dialog, "keep_light", if (position == 3) "-1" else ((position + 1) * 60).toString())
                LiveEventBus.get<Boolean>("keep_light").post(true)
            }
        }
    }
}
