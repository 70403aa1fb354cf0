/*
 * Shows scrollable text with a start button whose taps go to SecondaryClickListener, in a window
 * that adjustWindowSize sets to 80% of the display width and 250 dp high. The back key is
 * swallowed, and onDestroy unregisters Bugly Beta's download listener.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import app.about.ui.SecondaryClickListener
import app.util2.AppUtils
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivitySmsBinding
import com.tencent.bugly.beta.Beta

class SmsActivity : BaseActivity<ActivitySmsBinding>() {
  override val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = SmsBindingInitializer(activity = this, attachToActivity = false))

  override fun handleSavedState(savedInstanceState: Bundle?) {
  }

  override fun isSwipeBackEnabled(): Boolean {
    return false
  }

  override fun initData() {
    binding.content.movementMethod = ScrollingMovementMethod()
    binding.content.isScrollbarFadingEnabled = false
    binding.start.setOnClickListener(SecondaryClickListener(this, 14))
  }

  /**
   * Returning true for KEYCODE_BACK consumes the key, so back never closes this screen; other keys
   * take the default path.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    return when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        true
      }
      else -> super.onKeyDown(keyCode, event)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    Beta.unregisterDownloadListener()
  }

  override fun adjustWindowSize() {
    val dm = windowManager.defaultDisplay
    val attributes = window.attributes
    // On a display 1080 pixels wide, this gives a window 864 pixels wide.
    attributes.width = (dm.width * 0.8).toInt()
    attributes.height = AppUtils.dpToPx(this, 250.0)
    window.attributes = attributes
  }

  companion object {
    const val requestCode = 0
  }
}
