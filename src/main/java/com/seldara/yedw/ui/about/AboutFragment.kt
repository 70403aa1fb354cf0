/*
 * Wires the two rows of fragment_about. The crash-log row lists the files of the cache's crash
 * folder in a dialog, newest first, and the app-log row opens AppLogDialog through ConfigStore.
 */
package com.seldara.yedw.ui.about

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.about.ui.CrashLogItemClickListener
import com.dongnan.novel.R
import core.ConfigStore
import java.io.File

/** The about screen's rows: the crash logs (one opens as text) and the app log. */
class AboutFragment : Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_crash_log)!!.setOnClickListener { showCrashLogs() }
        view.findViewById<View>(R.id.tv_app_log)!!.setOnClickListener {
            ConfigStore.showDialogFragment(this, AppLogDialog())
        }
    }

    private fun showCrashLogs() {
        // Uses the external cache when there is one, else the internal cache. If the crash folder
        // is missing, listFiles gives null and the dialog gets an empty item array. The listener
        // gets the same sorted array, so the tapped index points at the file whose name was shown
        // there.
        val crashLogs = File(requireContext().externalCacheDir ?: requireContext().cacheDir, "crash")
            .listFiles()?.sortedByDescending { it.lastModified() }?.toTypedArray()
        val listener = CrashLogItemClickListener(crashLogs, this)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.crash_log)
            .setItems(crashLogs?.map { it.name }?.toTypedArray() ?: arrayOf()) { dialog, which ->
                listener(dialog, which)
            }
            .show()
    }
}
