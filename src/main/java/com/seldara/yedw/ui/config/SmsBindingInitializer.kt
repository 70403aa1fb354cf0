/*
 * Inflates activity_sms with no parent and binds it to ActivitySmsBinding, calling setContentView
 * only when attachToActivity is true; as a function type it works as a lazy initializer.
 */
package com.seldara.yedw.ui.config

import androidx.core.app.ComponentActivity
import com.seldara.yedw.databinding.ActivitySmsBinding
import com.dongnan.novel.R

class SmsBindingInitializer(private val activity: ComponentActivity, private val attachToActivity: Boolean) : () -> ActivitySmsBinding {
  override fun invoke(): ActivitySmsBinding {
    val inflater = activity.layoutInflater.inflate(R.layout.activity_sms, null, false)
    val binding = ActivitySmsBinding.bind(inflater)
    if (attachToActivity) {
      activity.setContentView(binding.root)
    }
    return binding
  }
}
