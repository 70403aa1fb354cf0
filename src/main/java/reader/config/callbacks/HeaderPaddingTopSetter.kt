/*
 * Stores a new header top padding in ReadBookConfig and posts true on the upConfig bus.
 */
package reader.config.callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

internal object HeaderPaddingTopSetter : (Int) -> Unit {

    override fun invoke(value: Int) {
        ReadBookConfig.headerPaddingTop = value
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
