package com.seldara.yedw.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.jeremyliao.liveeventbus.LiveEventBus

/** Passes the minute tick and the battery level on to the reader's page footer. */
class TimeBatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> LiveEventBus.get<String>("timeChanged").post("")
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                LiveEventBus.get<Int>("batteryChanged").post(level)
            }
        }
    }
}
