package com.seldara.yedw.ui.config

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bugly.beta.Beta

/** Upgrade screen, opened by App when the upgrade check finds a version; without one it closes. */
class UpgradeActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Beta.getUpgradeInfo() == null) finish()
    }
}
