/*
 * Inflates activity_setting with no parent, binds it to ActivitySettingBinding and calls
 * setContentView only when attachToActivity is true; as a function type it serves directly as a
 * lazy initializer.
 */
package com.seldara.yedw.ui.config

import androidx.core.app.ComponentActivity
import com.seldara.yedw.databinding.ActivitySettingBinding
import com.dongnan.novel.R

class SettingBindingInitializer(private val activity: ComponentActivity, private val attachToActivity: Boolean) : () -> ActivitySettingBinding {
  override fun invoke(): ActivitySettingBinding {
    val inflater = activity.layoutInflater.inflate(R.layout.activity_setting, null, false)
    val binding = ActivitySettingBinding.bind(inflater)
    if (attachToActivity) {
      activity.setContentView(binding.root)
    }
    return binding
  }
}
