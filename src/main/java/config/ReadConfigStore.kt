package config

import com.seldara.yedw.help.ReadBookConfig

/** The preset reading styles offered by BgTextConfigDialog's "restore preset". */
object ReadConfigStore {

    @JvmField
    val configList: Lazy<List<ReadBookConfig.Config>> = lazy { ReadBookConfig.defaultConfigs() }
}
