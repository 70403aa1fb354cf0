/*
 * Shows search results for a book, using the name and author passed in as intent extras, and hands
 * the picked result back to the caller. The extras are copied into the view model. The recycler
 * view shows whatever the view model's searchResult emits, and the search starts once that wiring
 * is in place. Text typed in the search box both toggles the clear icon and filters the results
 * through screen. returnResult sends the picked book back with RESULT_OK and closes the screen.
 */
package com.seldara.yedw.ui.book.changesource

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldara.yedw.model.AppConfig

import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.entities.SearchBook
import com.seldara.yedw.databinding.ActivityChangeSourceBinding
import com.seldara.yedw.utils.hide
import com.seldara.yedw.utils.show

import kotlinx.coroutines.launch

class ChangeSourceActivity :
    VMFullBaseActivity<ActivityChangeSourceBinding, ChangeBookSourceViewModel>(),
    ChangeBookSourceAdapter.Callback {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Built lazily, so it is first created when initRecyclerView attaches it.
     */
    private val adapter by lazy { ChangeBookSourceAdapter(this, viewModel, this) }

    /**
     * The "searchBook" key must match the key that ChangeSourceActivityResult.parseResult reads.
     */
    override fun returnResult(book: SearchBook) {
        setResult(RESULT_OK, Intent().putExtra("searchBook",book))
        finish()
    }

    override fun onSourceSelected(searchBook: SearchBook) {

    }

    override fun onSourceTop(searchBook: SearchBook) {

    }

    override fun onSourceEdit(searchBook: SearchBook) {

    }

    override fun onSourceDisable(searchBook: SearchBook) {

    }

    override fun onSourceDelete(searchBook: SearchBook) {

    }

    override val binding by lazy { ActivityChangeSourceBinding.inflate(layoutInflater) }

    override val viewModel: ChangeBookSourceViewModel by viewModels()

    override fun initListeners() {
        binding.run {
            ivBack.setOnClickListener { finish() }
            ivBackSearch.setOnClickListener { finish() }
            // Acts only while a search is running, by stopping it; a tap while idle does nothing.
            ivSearch.setOnClickListener { viewModel.run { if (isSearch) stopSearch() } }
            tvCancelSearch.setOnClickListener { finish() }
            // Setting empty text fires both text watchers: the clear icon is hidden, and screen
            // receives an empty string.
            ivClose.setOnClickListener { etSearch.setText("") }
            // This watcher only toggles the clear icon, the filtering watcher is added in
            // initRecyclerView; for example, typing "a" shows the icon and deleting it hides it
            // again.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        ivClose.hide()
                    } else {
                        ivClose.show()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Keeps the list at the top when rows are inserted at position 0 or moved to it; changes
        // further down leave the scroll position alone.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.recyclerView.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (toPosition == 0) binding.recyclerView.scrollToPosition(0)
            }
        })

        binding.flContinue.setOnClickListener {
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke filters the results again.
                viewModel.screen(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Each emission replaces the adapter's items as a whole.
        viewModel.searchResult.observe(this) { adapter.setItems(it) }
        // Started after the adapter and observer are attached, so the first results already have a
        // list to appear in.
        launch {
            viewModel.startSearch()
        }
    }

    override fun getBookUrl(): String {
        // Throws if AppConfig.book is null.
        return AppConfig.book!!.bookUrl
    }

    override fun loadIntentExtras(bundle: Bundle?) {
        // Both extras are required, and a missing one throws here;
        // ChangeSourceActivityResult.createIntent always sets both of them.
        viewModel.name = intent.getStringExtra("name")!!
        viewModel.author = intent.getStringExtra("author")!!
    }

}
