/*
 * Keeps a stack of DocumentFile folders rooted at the import path from the settings. Opening a
 * folder pushes it, navigateUp pops it, and each change calls upFiles to rebuild the adapter's
 * list. upFiles then reads, in a view model task, the origin names of the local books on the shelf
 * so that the adapter can disable files already imported, and it clears the selection. The
 * select-all box and the import button's count are refreshed from selectAll and the adapter's
 * selection by updateCheckedView.
 */
package com.seldara.yedw.ui.book.local

import android.net.Uri
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.ui.SecondaryClickListener
import app.listeners.ActionClickListener
import app.ui.listeners2.SwitchClickListener
import app.ui.listeners2.ViewClickHandler
import app.util3.FontItem
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import core.AppSettings

/**
 * Local book import: lists the import folder (the one picked in the settings), opens its
 * sub-folders, and adds the selected files to the shelf.
 */
class ImportBookActivity : AppCompatActivity(), ImportBookAdapter.CallBack {

    @JvmField
    val viewModel = viewModels<ImportBookViewModel>()

    val adapter = ImportBookAdapter(this)

    @JvmField
    var selectAll = false

    /** The folders opened from the import folder down to the one shown. */
    private val dirs = ArrayList<DocumentFile>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import_book)
        findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<TextView>(R.id.tv_back)!!.setOnClickListener(ActionClickListener(this, 5))
        findViewById<TextView>(R.id.tv_go_back)!!.setOnClickListener(SecondaryClickListener(this, 5))
        findViewById<CheckBox>(R.id.cb_select_all)!!.setOnClickListener(ViewClickHandler(this, 2))
        findViewById<TextView>(R.id.tv_import)!!.setOnClickListener(SwitchClickListener(this, 3))
        // When no import path is set or it gives no folder, dirs stays empty and upFiles shows an
        // empty list and an empty path.
        AppSettings.bookImportPath()?.let { path ->
            DocumentFile.fromTreeUri(this, Uri.parse(path))?.let { dirs.add(it) }
        }
        upFiles()
    }

    override fun openDir(item: FontItem) {
        // The child's uri is opened with fromTreeUri; when that gives no folder, nothing is pushed
        // and the list stays as it is.
        DocumentFile.fromTreeUri(this, item.uri)?.let {
            dirs.add(it)
            upFiles()
        }
    }

    /** Goes to the parent folder; in the import folder itself, closes the screen. */
    fun navigateUp() {
        // Popping only while more than one folder is left keeps the import folder at the bottom,
        // so navigation never empties dirs.
        if (dirs.size > 1) {
            dirs.removeAt(dirs.size - 1)
            upFiles()
        } else {
            finish()
        }
    }

    override fun onSelectionChanged() = updateCheckedView()

    fun updateCheckedView() {
        // The box shows the selectAll field, not whether every file is selected; the button text
        // counts adapter.selectedUris.
        findViewById<CheckBox>(R.id.cb_select_all)!!.isChecked = selectAll
        findViewById<TextView>(R.id.tv_import)!!.text =
            getString(R.string.import_book_count, adapter.selectedUris.size)
    }

    /** Lists the shown folder again and marks the files already on the shelf. */
    fun upFiles() {
        val dir = dirs.lastOrNull()
        // Folder names are joined from the root down, e.g. Books then Novels gives "Books/Novels";
        // a folder with no name adds an empty segment.
        findViewById<TextView>(R.id.tv_path)!!.text = dirs.joinToString("/") { it.name.orEmpty() }
        adapter.items.clear()
        // Folders sort first (false sorts before true for !isDirectory), then by name, e.g. b.txt,
        // Comics (folder), a.txt becomes Comics, a.txt, b.txt.
        dir?.listFiles()?.sortedWith(compareBy({ !it.isDirectory }, { it.name }))?.forEach {
            adapter.items.add(FontItem(it.name.orEmpty(), it.isDirectory, it.uri))
        }
        adapter.notifyDataSetChanged()
        // The list is drawn before the shelf lookup returns, so files already imported stay
        // enabled until onSuccess fills bookFileNames and redraws.
        viewModel.value.execute {
            appDb.bookDao.all.filter { it.isLocalBook() }.map { it.originName }
        }.onSuccess { names ->
            adapter.bookFileNames.clear()
            adapter.bookFileNames.addAll(names)
            // Every listing, including a move to another folder, drops the files picked so far.
            adapter.selectedUris.clear()
            selectAll = false
            adapter.notifyDataSetChanged()
            updateCheckedView()
        }
    }
}
