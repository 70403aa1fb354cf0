/*
 * Stores a new right padding in ReadBookConfig and posts true on the upConfig bus.
 */
package reader.config.callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

internal object PaddingRightSetter : (Int) -> Unit {

    override fun invoke(value: Int) {
        ReadBookConfig.paddingRight = value
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
