/*
 * Each row is a bare CheckBox made in code. A click is matched to items by the holder's current
 * position: a folder goes to callBack.openDir, and a book file toggles its uri string in
 * selectedUris. bookFileNames, filled by the activity, lists the files already on the shelf; their
 * rows are disabled, and clicks on them change nothing.
 */
package com.seldara.yedw.ui.book.local

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.util3.FontItem

/**
 * The files of the open folder: a folder opens on a tap, a book file is selected or deselected
 * (files already on the shelf, by name, can't be selected).
 */
class ImportBookAdapter(@JvmField val callBack: CallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<FontItem>()

    @JvmField
    val selectedUris = HashSet<String>()

    @JvmField
    val bookFileNames = ArrayList<String>()

    interface CallBack {
        fun openDir(item: FontItem)
        fun onSelectionChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}
        holder.itemView.setOnClickListener {
            // layoutPosition can be NO_POSITION (-1) or past the end while the list is changing;
            // getOrNull drops such clicks.
            val item = items.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
            when {
                // A folder returns here, so no row redraw or selection callback follows.
                item.isDirectory -> return@setOnClickListener callBack.openDir(item)
                bookFileNames.contains(item.name) -> Unit
                // remove returns false when the uri was not selected, so the first tap adds it and
                // a second tap removes it.
                !selectedUris.remove(item.uri.toString()) -> selectedUris.add(item.uri.toString())
            }
            notifyItemChanged(holder.layoutPosition)
            callBack.onSelectionChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as CheckBox).apply {
            text = if (item.isDirectory) "${item.name}/" else item.name
            // Files are matched to the shelf by name only, so a file with the same name in another
            // folder also counts as imported.
            isEnabled = item.isDirectory || !bookFileNames.contains(item.name)
            isChecked = selectedUris.contains(item.uri.toString())
        }
    }
}
