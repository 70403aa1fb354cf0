/*
 * Stores a new bottom padding in ReadBookConfig and posts true on the upConfig bus.
 */
package reader.config.callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

internal object PaddingBottomSetter : (Int) -> Unit {

    override fun invoke(value: Int) {
        ReadBookConfig.paddingBottom = value
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
