/*
 * Checks that a decoded QR code is passed back as the scanner activity's result. No camera runs:
 * the test builds QrCodeActivity, hands its single QrCodeFragment a ZXing Result, then reads the
 * result code and intent from the activity's shadow. QrCodeResult must parse the text out of an OK
 * result and give null for a cancelled one with no intent.
 */
package com.seldara.yedw.ui.qrcode

import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCodeTest {

    @Test
    fun decodedCodeIsHandedBack() {
        val activity = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single()
        // No camera here: the decoded result goes to the fragment's callback as the scanner's would.
        fragment.M(Result("http://localhost/source.json", null, null, BarcodeFormat.QR_CODE))

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The parsed value must equal the decoded text exactly, so the result intent carries the
        // text unchanged.
        assertEquals("http://localhost/source.json", QrCodeResult().parseResult(shadow.resultCode, shadow.resultIntent))
        assertNull(QrCodeResult().parseResult(Activity.RESULT_CANCELED, null))
    }
}
