package com.seldara.yedw.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dongnan.novel.R

/** Other settings: the source check row, whose summary tells the current check settings. */
class OtherConfigFragment : Fragment(R.layout.fragment_other_config) {

    /** Shows [summary] under the row of [key] ("checkSource"). */
    fun updatePreference(key: String, summary: String?) {
        if (key == "checkSource") view?.findViewById<TextView>(R.id.tv_check_source_summary)?.text = summary
    }
}
