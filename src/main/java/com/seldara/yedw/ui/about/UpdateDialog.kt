package com.seldara.yedw.ui.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.about.ui.DownloadMenuItemListener
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment

/**
 * A new version: arguments "newVersion" (title), "updateBody" (what changed), "url" and "name"
 * (the download menu item hands them to DownloadService).
 */
class UpdateDialog : BaseDialogFragment(R.layout.dialog_update_version) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.tool_bar)!!.apply {
            title = arguments?.getString("newVersion")
            inflateMenu(R.menu.app_update)
            setOnMenuItemClickListener(DownloadMenuItemListener(this@UpdateDialog))
        }
        view.findViewById<TextView>(R.id.tv_update_body)!!.text = arguments?.getString("updateBody")
    }
}
