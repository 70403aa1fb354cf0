/*
 * Shows the shelf books as a plain list. The activity holds one CacheAdapter, and each of its rows
 * is a bare TextView that shows the name of the book at that position in bookList.
 */
package com.seldara.yedw.ui.book.cache

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldara.yedw.data.entities.Book

/** The cache list: one row per shelf book; a book's row is redrawn when its cache changes. */
class CacheActivity : AppCompatActivity() {

    val adapter = CacheAdapter()

    class CacheAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Code outside the adapter fills bookList, and whoever changes it must notify the adapter
        // afterwards, since nothing in this class does.
        @JvmField
        val bookList = ArrayList<Book>()

        override fun getItemCount(): Int = bookList.size

        // Each row is a TextView built in code with no layout file, so binding only has to set its
        // text.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = bookList[position].name
        }
    }
}
