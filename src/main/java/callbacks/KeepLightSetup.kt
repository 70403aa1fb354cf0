package callbacks

import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import core.ConfigStore

/** Screen-on list: 1, 2, 3 minutes or always on, stored in seconds under "keep_light" (-1 = always). */
internal class KeepLightSetup(dialog: ReadSettingDialog, list: List<RQBean>) : OptionSetup(dialog, list, { position ->
    ConfigStore.putValue(dialog, "keep_light", if (position == 3) "-1" else ((position + 1) * 60).toString())
    LiveEventBus.get<Boolean>("keep_light").post(true)
})
