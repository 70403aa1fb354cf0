/*
 * Contract that starts QrCodeActivity with no input and reads back the scanned text it returns.
 */
package com.seldara.yedw.ui.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class QrCodeResult : ActivityResultContract<Unit?, String?>() {

    override fun createIntent(context: Context, input: Unit?): Intent {
        return Intent(context, QrCodeActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Only a RESULT_OK return with a "result" string extra yields text; a cancel, a missing
        // intent or a missing extra all give null.
        if (resultCode == Activity.RESULT_OK)
            intent?.getStringExtra("result")?.let { return@parseResult it }
        return null
    }

}
