/*
 * Host screen that puts QrCodeFragment into a container built in code and returns the scan to the
 * caller.
 */
package com.seldara.yedw.ui.qrcode

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.Result

/** Hosts the scanner; the first code it reads is handed back as the "result" extra. */
class QrCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // Skipped on recreation, when the fragment manager restores the fragment itself; adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, QrCodeFragment()).commit()
        }
    }

    fun onScanResult(result: Result?) {
        setResult(RESULT_OK, Intent().putExtra("result", result?.text))
        finish()
    }
}
