/*
 * Lists every stored rss source. RssSourceViewModel loads them, and sourcesLive feeds RssAdapter,
 * which reports taps to onSourceClick. The title bar menu either launches a file pick for export
 * or opens GroupManageDialog, which shares this activity's view model. exportTo writes all sources
 * as one JSON array into a folder given by a tree uri.
 */
package com.seldara.yedw.ui.rss.source.manage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.DialogUtils
import app.webview.callbacks.CallbackDispatcher
import com.dongnan.novel.R
import com.google.gson.Gson
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.ui.document.HandleFileContract
import com.seldara.yedw.ui.main.rss.RssAdapter
import com.seldara.yedw.ui.rss.article.RssSortActivity
import com.seldara.yedw.ui.widget.TitleBar

/** The rss sources: a tapped one shows its articles; the menu exports them or manages groups. */
class RssSourceActivity : AppCompatActivity(), RssAdapter.CallBack {

    val viewModel by viewModels<RssSourceViewModel>()

    private val exportResult = registerForActivityResult(HandleFileContract()) {
        CallbackDispatcher(this, 7).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rss_source)
        val adapter = RssAdapter(this, this)
        findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<TitleBar>(R.id.title_bar)!!.let {
            it.inflateMenu(R.menu.rss_source)
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_export_rss -> exportResult.launch(null)
                    R.id.menu_rss_group_manage -> DialogUtils.showDialogFragment(this, GroupManageDialog())
                }
                true
            }
        }
        viewModel.sourcesLive.observe(this) { adapter.setItems(it) }
        // upSources runs on every onCreate, so a recreated activity reloads from the database.
        viewModel.upSources()
    }

    override fun onSourceClick(source: RssSource) {
        // The url extra is the key RssSortViewModel reads to look the source up again.
        startActivity(Intent(this, RssSortActivity::class.java).putExtra("url", source.sourceUrl))
    }

    /** Writes every rss source as JSON into the picked folder; gives the written file's uri. */
    fun exportTo(treeUri: Uri): String {
        // Both failure returns give the folder's uri instead of a file's: one when the tree cannot
        // be opened, the other when the file cannot be created.
        val dir = DocumentFile.fromTreeUri(this, treeUri) ?: return treeUri.toString()
        val fileName = "exportRssSource.json"
        // An old export with the same name is deleted first. Otherwise createFile could add a
        // second file beside it under another name.
        dir.findFile(fileName)?.delete()
        val file = dir.createFile("application/json", fileName) ?: return treeUri.toString()
        contentResolver.openOutputStream(file.uri)!!.use {
            it.write(Gson().toJson(appDb.rssSourceDao.getAll()).toByteArray())
        }
        return file.uri.toString()
    }
}
