/*
 * Fragment that applies a custom scan configuration after its parent's setup in L and hands each
 * scan result in M to the hosting QrCodeActivity.
 */
package com.seldara.yedw.ui.qrcode

import c9.a_2
import c9.b_2
import com.king.zxing.CaptureFragment
import d9.c
import com.google.zxing.Result

class QrCodeFragment : CaptureFragment() {

    override fun L() {
        super.L()
        // 父类初始化后，设置自定义配置
        val config = a_2()
        config.a = b_2.b
        config.c = true
        config.d = 0.8f
        d.h = c(config)
    }

    override fun M(result: Result?): Boolean {
        (activity as? QrCodeActivity)?.onScanResult(result)
        return true
    }

}
