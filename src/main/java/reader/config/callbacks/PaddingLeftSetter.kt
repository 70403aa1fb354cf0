/*
 * Stores a new left padding in ReadBookConfig and posts true on the upConfig bus.
 */
package reader.config.callbacks

import com.seldara.yedw.help.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

internal object PaddingLeftSetter : (Int) -> Unit {

    override fun invoke(value: Int) {
        ReadBookConfig.paddingLeft = value
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
