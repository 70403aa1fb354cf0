/*
 * Shows the stored book sources in a list that follows a database flow, filtered by the search box
 * or a group and sorted by the chosen field and direction. upBookSource picks a DAO flow, sorts
 * each emitted list with sortSources and hands it to the adapter. It cancels any earlier search
 * first, so only one flow drives the list. The click handlers act on the adapter's selection, and
 * a source check gathers names through a callback that the checkSourceDone event later reads to
 * filter the list. Several handlers use adapter!!, so setupViews must have assigned the adapter
 * before they run.
 */
package com.seldara.yedw.ui.book.source.manage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.core.k
import app.about.ui.ActionClickListener
import app.booksource.manage.SearchEditorActionListener
import app.booksource.manage.SearchTextWatcher
import app.booksource.manage.SourceAdapterCallback
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners2.MenuClickListener
import app.ui.listeners2.SwitchClickListener
import app.util3.showDialogFragment
import check.CheckSource
import cache.SourceCache
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.ActivityBookSourceBinding
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter
import com.seldara.yedw.ui.config.CheckSourceConfig
import com.seldara.yedw.ui.document.HandleFileContract
import com.seldara.yedw.ui.qrcode.QrCodeResult
import com.seldara.yedw.utils.observeEvent
import com.dongnan.novel.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.log.AppLog
import app.util3.compareText
import app.util3.ToastUtils.showToast

class BookSourceActivity : VMFullBaseActivity<ActivityBookSourceBinding, BookSourceViewModel>() {

    /**
     * Progress bar for source checking; null means none is shown, so the checkSource event creates
     * one and later messages only change its text.
     */
    private var snackbar: Snackbar? = null
    @JvmField
    var adapter: BookNewSourceAdapter? = null
    /**
     * The running list collection, kept so a new search can cancel it before starting another.
     */
    private var searchJob: Job? = null

    override val viewModel by viewModels<BookSourceViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookSourceBinding.inflate(layoutInflater)
    }

    /**
     * Filled by the CheckSource callback while a check runs and cleared when a new check starts;
     * it is read once the checkSourceDone event arrives.
     */
    private val invalidSourceNames = mutableListOf<String>()
    /**
     * The last sorted list shown; a check covers this list when nothing is selected.
     */
    private var sources: List<BookSource> = arrayListOf()

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * A null scan result, such as a cancelled scan, is ignored.
     */
    private val qrCodeLauncher = registerForActivityResult(QrCodeResult()) {
        it ?: return@registerForActivityResult
        viewModel.importSource(it, this)
    }

    val fileLauncher = registerForActivityResult(HandleFileContract()) { result ->
        result.uri?.let { uri ->
            viewModel.importSource(uri, this)
        }
    }

    /**
     * Nothing happens unless the user picked a target uri, and the success branch runs only when
     * exportSource reports success.
     */
    private val exportLauncher =
        registerForActivityResult(HandleFileContract()) { result ->
            result.uri?.let { uri ->
                viewModel.exportSource(uri)
                    .onSuccess { k(this@BookSourceActivity, 3).onActivityResult(HandleFileContract.FileResult(it)) }
            }
        }

    override fun observeEvents() {
        observeEvent<Int>("checkSourceDone") {
            snackbar?.dismiss()
            snackbar = null
            // Only the first matching name acts while the box is empty: setText fills the box, so
            // later names fail the isEmpty check. A name without the marker text changes nothing.
            invalidSourceNames.map { sourceName ->
                if (sourceName.contains("失效")) {
                    if (binding.etSearch.text.toString().isEmpty()) {
                        binding.etSearch.setText("失效")
                        upBookSource("失效", null)
                        showToast(this, "发现有失效书源，已为您自动筛选！")
                    }
                }
            }
        }

        observeEvent<String>("checkSource") { msg ->
            snackbar?.setText(msg) ?: run {
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(R.string.cancel, ActionClickListener(this@BookSourceActivity, 10))
                    show()
                    snackbar = this
                }
            }
        }

        observeEvent<Int>("ENABLE_SIZE") {
            binding.etSearch.hint = "已启用${it}个书源"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!SourceCache.enabled) SourceCache.entries.clear()
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.tvSearch.setOnClickListener { upBookSource(binding.etSearch.text.toString(), null) }
        binding.llAll.setOnClickListener { upBookSource(null, null) }
        // These buttons set the search text and list the enabled or the disabled sources.
        binding.tvEnable.setOnClickListener { binding.etSearch.setText("启用"); upBookSource("启用", null) }
        binding.tvDisable.setOnClickListener { binding.etSearch.setText("禁用"); upBookSource("禁用", null) }
        binding.tvDaoru.setOnClickListener(ClickDispatcher2(this, 12))
        binding.tvSelectAll.setOnClickListener(SwitchClickListener(this, 10))
        binding.tvEnableSelection.setOnClickListener(MenuClickListener(this, 7))
        binding.tvDisableAll.setOnClickListener(ClickDispatcher(this, 9))
        binding.tvDelete.setOnClickListener {
            // Each selected source goes to the delete handler of the adapter's callback, then the
            // selection is emptied so the next action starts from nothing.
            adapter!!.getSelection().forEach { adapter!!.callback?.onSourceDelete(it) }
            adapter!!.selected.clear()
        }
        binding.tvGroupManage.setOnClickListener { showDialogFragment(GroupManageDialog()) }
        binding.tvExport.setOnClickListener { exportLauncher.launch {} }
        binding.tvQrImport.setOnClickListener { qrCodeLauncher.launch(null) }
        binding.tvCheck.setOnClickListener {
            invalidSourceNames.clear()
            // With no selection, every source in the current list is checked; each name reported
            // back is stored for the done event.
            CheckSource.start(adapter!!.getSelection().ifEmpty { sources }) { invalidSourceNames.add(it) }
        }
        binding.tvCheckConfig.setOnClickListener { showDialogFragment(CheckSourceConfig()) }
    }

    override fun initData(bundle: Bundle?) {}

    /**
     * Back first clears a non-empty search, and only a second press with an empty box closes the
     * screen.
     */
    override fun finish() {
        if (binding.etSearch.text.toString().isEmpty()) {
            super.finish()
        } else {
            binding.etSearch.setText("")
        }
    }

    override fun setupViews() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The adapter starts with the empty list; upBookSource then begins the flow that fills it.
        adapter = BookNewSourceAdapter(this, sources).apply {
            setOnClick(SourceAdapterCallback(this@BookSourceActivity))
        }
        binding.recyclerView.adapter = adapter
        upBookSource(null, null)
    }

    /**
     * Chooses which comparator set sortSources uses; with the defaults true and 4 the list is
     * ordered by weight from low to high.
     */
    private var reversed: Boolean = true

    // Sort order code: 2 name, 3 url, 4 weight, 5 update time, 6 enabled, 7 respond time, other default
    private var sortMode: Int = 4

    fun upBookSource(searchKey: String?, groupName: String?) {
        // Cancelling first means an older flow can no longer overwrite the list with results for a
        // previous key or group.
        searchJob?.cancel()
        searchJob = launch {
            val searchFlow = when {
                groupName.isNullOrEmpty() -> {
                    if (searchKey.isNullOrEmpty()) {
                        appDb.bookSourceDao.flowAll()
                    } else if (searchKey == getString(R.string.book_source_enabled)) {
                        appDb.bookSourceDao.flowEnabled()
                    } else if (searchKey == getString(R.string.book_source_disabled)) {
                        appDb.bookSourceDao.flowDisabled()
                    } else {
                        // The key is wrapped in % on both sides, the SQL LIKE wildcard, so it
                        // matches anywhere in a field; the group branch below passes the key
                        // unwrapped.
                        appDb.bookSourceDao.flowSearch("%$searchKey%")
                    }
                }

                else -> {
                    if (searchKey.isNullOrEmpty()) {
                        appDb.bookSourceDao.flowGroupSearch(groupName)
                    } else {
                        appDb.bookSourceDao.flowSearchAndGroup(searchKey, groupName)
                    }
                }
            }
            // conflate drops lists the collector had no time for and keeps the newest, and the 500
            // ms delay after each update caps refreshes at about two a second. catch handles
            // errors from the flow and the sort; after one the flow ends, so the list stays as it
            // was until upBookSource runs again.
            searchFlow.conflate()
                .map { sources ->
                    sortSources(sources)
                }
                .catch {
                    AppLog.append("书源界面更新书源出错", it)
                }
                .collect { it ->
                    sources = it
                    adapter!!.sources = sources
                    adapter!!.notifyDataSetChanged()
                    delay(500)
                }
        }
    }

    /**
     * Kotlin's sortedWith is stable, so sources that compare equal keep the DAO order. Example
     * with weights 5, 1, 3: reversed true gives 1, 3, 5, and reversed false gives 5, 3, 1. An
     * unknown mode returns the list as is, or reversed when reversed is false.
     */
    private fun sortSources(sources: List<BookSource>): List<BookSource> {
        return if (reversed) {
            when (sortMode) {
                4 -> sources.sortedWith(WeightComparator())
                2 -> sources.sortedWith(NameComparator())
                3 -> sources.sortedWith(UrlComparator())
                // In this branch modes 5 and 6 use the Reverse comparators, so update time runs
                // newest first and enabled sources lead.
                5 -> sources.sortedWith(ReverseLastUpdateComparator())
                7 -> sources.sortedWith(RespondTimeComparator())
                6 -> sources.sortedWith(ReverseEnabledNameComparator())
                else -> sources
            }
        } else {
            when (sortMode) {
                4 -> sources.sortedWith(ReverseWeightComparator())
                2 -> sources.sortedWith(ReverseNameComparator())
                3 -> sources.sortedWith(ReverseUrlComparator())
                5 -> sources.sortedWith(LastUpdateComparator())
                7 -> sources.sortedWith(ReverseRespondTimeComparator())
                6 -> sources.sortedWith(EnabledNameComparator())
                else -> sources.reversed()
            }
        }
    }

    /**
     * These comparators use compareValues, which orders null before any non-null value; each
     * Reverse variant swaps the arguments to flip the order.
     */
    private class WeightComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.weight, o2.weight)
        }
    }

    private class ReverseWeightComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.weight, o1.weight)
        }
    }

    private class NameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareText(o1.bookSourceName, o2.bookSourceName)
        }
    }

    private class ReverseNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareText(o2.bookSourceName, o1.bookSourceName)
        }
    }

    private class UrlComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.bookSourceUrl, o2.bookSourceUrl)
        }
    }

    private class ReverseUrlComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.bookSourceUrl, o1.bookSourceUrl)
        }
    }

    private class RespondTimeComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.respondTime, o2.respondTime)
        }
    }

    private class ReverseRespondTimeComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.respondTime, o1.respondTime)
        }
    }

    private class LastUpdateComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.lastUpdateTime, o2.lastUpdateTime)
        }
    }

    private class ReverseLastUpdateComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.lastUpdateTime, o1.lastUpdateTime)
        }
    }

    /**
     * Boolean compares false before true, so disabled sources come first, and within each group
     * names are ordered with compareText.
     */
    class EnabledNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.enabled, o2.enabled).let {
                if (it == 0) {
                    compareText(o1.bookSourceName, o2.bookSourceName)
                } else {
                    it
                }
            }
        }

    }

    /**
     * Only the enabled part is negated: enabled sources come first, but names within each group
     * keep the same order as in EnabledNameComparator. Example: enabled B, disabled A and enabled
     * A sort to enabled A, enabled B, disabled A.
     */
    class ReverseEnabledNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return (-compareValues(o1.enabled, o2.enabled)).let {
                if (it == 0) {
                    compareText(o1.bookSourceName, o2.bookSourceName)
                } else {
                    it
                }
            }
        }
    }

}
