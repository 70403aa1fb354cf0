/*
 * Shows book search results and starts new searches, either from a "key" extra in the launching
 * intent or from text typed into the search field. Each search trims the key, saves it through the
 * view model and runs it there. Results come back through searchBookLiveData into a
 * SearchResultObserver. A database flow keeps searchGroups and groupSourcesMap current and
 * refreshes the source label. The search field and the cancel, stop and filter controls are wired
 * to listeners built with this activity.
 */
package com.seldara.yedw.ui.book.search

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.click.MultiClickListener
import app.ui.click.SearchGroupClickListener
import app.ui.listeners2.SwitchClickListener
import app.about.ui.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners.SearchResultObserver
import app.listeners.StopSearchClickListener
import app.log.SearchTextOptions
import app.search.ResultEditorActionListener
import app.search.ResultSearchTextWatcher
import app.util3.PreferenceHelper
import app.util3.RecyclerViewUtils
import app.util3.TextNormalizer
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookHidden
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.ActivityBookResultBinding
import com.seldara.yedw.ui.book.info.BookInfoActivity
import com.seldara.yedw.ui.widget.recycler.LoadMoreView
import com.seldara.yedw.utils.hideKeyboard
import com.seldara.yedw.utils.hideView
import com.seldara.yedw.utils.setEdgeEffectColor
import com.seldara.yedw.utils.showView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import theme.ColorStateListBuilder
import theme.ThemeColorUtils

/**
 * Implements the click callbacks of the book, history-key and search adapters, so the adapters
 * report taps back to this activity.
 */
class ResultActivity : VMFullBaseActivity<ActivityBookResultBinding, SearchViewModel>(),
	BookAdapter.BookClickListener, HistoryKeyAdapter.HistoryKeyClickListener, SearchAdapter.SearchItemClickListener {

	companion object {
		const val DEFAULT_POSITION = 0
	}

	var searchJob: Job? = null
	override val binding by lazy { ActivityBookResultBinding.inflate(layoutInflater) }
	/**
	 * The view model is scoped to this activity's ViewModelStore, so it outlives configuration
	 * changes while the activity's own fields are rebuilt.
	 */
	override val viewModel by ViewModelLazy(SearchViewModel::class, {
		viewModelStore
	}, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
	val searchAdapter by lazy { SearchAdapter(this, this) }
	val loadMoreView: LoadMoreView by lazy { LoadMoreView(this, null) }
	@JvmField
	var searchGroups = LinkedHashSet<String>()
	@JvmField
	val groupSourcesMap = HashMap<String, List<BookSource>>()
	var searchKey: String = ""
	var hiddenBooks: List<BookHidden> = ArrayList()

	override fun onBookClicked(book: Book) {
		openBookInfo(book.name, book.author)
	}

	override fun onHistoryKeyClicked(key: String) {
		TODO("Not yet implemented")
	}

	/**
	 * Opens the detail screen, passing the book's name and author as the "name" and "author"
	 * extras.
	 */
	override fun openBookInfo(name: String, author: String) {
		val intent = Intent(this, BookInfoActivity::class.java).apply {
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			putExtra("name", name)
			putExtra("author", author)
		}
		startActivity(intent)
	}

	override fun bindData() {
		launch {
			appDb.bookSourceDao.flowGroupEnabled().collect { groups ->
				searchGroups.clear()

				// A stored group string may hold several names separated by splitGroupRegex, and
				// each non-blank piece is added. A name shared by two strings is kept once because
				// the set drops repeats.
				val allStatusSet = groups.map { group ->
					searchGroups.addAll(TextNormalizer.splitNotBlank(group, SearchTextOptions.splitGroupRegex))
				}

				// Loads the enabled sources of each collected name inside the collector, so the
				// map and the label refresh together on each emission.
				searchGroups.forEach { group ->
					groupSourcesMap[group] = appDb.bookSourceDao.getByGroupEnable(group)
				}

				updateSearchGroupLabel()

			}
		}
	}

	override fun initView(savedInstanceState: Bundle?) {

		binding.progressbar.indeterminateDrawable.setColorFilter(
			Color.parseColor("#ED6C6C"), PorterDuff.Mode.SRC_IN
		)
		// Converts 5 dp to pixels with rounding, for example density 3.0 gives 15.5, which
		// truncates to 15 px.
		val width = (5 * resources.displayMetrics.density + 0.5f).toInt()
		RecyclerViewUtils.addItemSpacing(0, 0, width, binding.recyclerView)
		val edgeColor = ThemeColorUtils.edgeColor(this)
		binding.recyclerView.setEdgeEffectColor(edgeColor)
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = searchAdapter
		searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				super.onItemRangeInserted(positionStart, itemCount)
				// Only inserts at the top scroll the list back to the first item, so newly ranked
				// results there stay visible; appends further down keep the user's position.
				if (positionStart == 0) {
					binding.recyclerView.scrollToPosition(0)
				}
			}

			override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
				super.onItemRangeMoved(fromPosition, toPosition, itemCount)
				if (toPosition == 0) {
					binding.recyclerView.scrollToPosition(0)
				}
			}
		})
		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// reached the bottom: load the next page of the current search
				if (!recyclerView.canScrollVertically(1)) {
					// Without the isLoading check, every scroll event at the bottom would issue
					// another request while one is still running.
					if (!viewModel.isLoading && viewModel.searchKey.isNotEmpty() && loadMoreView.hasMore) {
						viewModel.search("")
					}
				}
			}
		})

		binding.etSearch.clearFocus()
		binding.etSearch.setOnEditorActionListener(ResultEditorActionListener(this))
		val backgroundColor = ColorStateListBuilder().apply {
			setBaseColor(ThemeColorUtils.primaryColor(this@ResultActivity))
			val color: Int = ThemeColorUtils.primaryColor(this@ResultActivity)
			val alpha = Color.alpha(color)
			val hsv = FloatArray(3)
			Color.colorToHSV(color, hsv)
			// pressed state: the same color, 10% darker
			hsv[2] *= 0.9f
			// Keeps the original alpha byte and takes only the RGB bits of the darkened color; for
			// example, brightness 1.0 becomes 0.9.
			tint = (alpha shl 24) + (0xffffff and Color.HSVToColor(hsv))
			stateful = true
		}.build()
		binding.fbStop.backgroundTintList = backgroundColor
		binding.fbStop.setOnClickListener(SwitchClickListener(this, 8))

		// Cancels any earlier hidden-book load before starting a new one; hiddenBooks keeps its
		// previous list until this job finishes.
		searchJob?.cancel()
		searchJob = launch {
			hiddenBooks = appDb.bookHiddenDao.getAll()
		}
		// Runs once the activity reaches STARTED, so both views begin hidden before any result
		// arrives.
		lifecycleScope.launchWhenStarted {
			binding.progressbar.hideView()
			binding.tvNoData.hideView()
		}
		launch {
			updateSearchGroupLabel()
		}
		viewModel.searchBookLiveData.observe(this@ResultActivity, SearchResultObserver(this, 2))
		// The label is one of two fixed strings, chosen by the "precisionSearch" preference, which
		// defaults to false.
		val label = if (PreferenceHelper.getBoolean(
				this, "precisionSearch", false
			)
		) "精准搜索" else "模糊搜索"
		binding.tvSearchType.text = label
		binding.ivBack.setOnClickListener(ClickDispatcher(this, 7))
		binding.llSearch.setOnClickListener(ClickDispatcher2(this, 10))
		binding.tvcancle.setOnClickListener(StopSearchClickListener(this, 10))
		binding.refreshProgressBar.setOnClickListener(MultiClickListener(this, 7))
		binding.llSearchType.setOnClickListener(SearchGroupClickListener(this, 7))
		binding.etSearch.addTextChangedListener(ResultSearchTextWatcher(this))
		binding.llSource.setOnClickListener(ActionClickListener(this, 9))
		handleIntent(intent)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleIntent(intent)
	}

	/**
	 * A null intent or a missing or blank key only clears the field and starts no search.
	 * onNewIntent routes through here too, so a reused activity reruns with the new key.
	 */
	fun handleIntent(intent: Intent?) {
		val key = intent?.getStringExtra("key")
		if (key.isNullOrBlank()) {
			binding.etSearch.setText("")
		} else {
			searchKey = key
			binding.etSearch.setText(searchKey)
			viewModel.saveSearchKey(searchKey)
			viewModel.search(searchKey)
			resetSearchButtons()
		}
	}

	/**
	 * Hides the refresh and stop controls and switches the type and source labels and arrows to
	 * their greyed colour and icon.
	 */
	fun resetSearchButtons() {
		binding.refreshProgressBar.hideView()
		binding.fbStop.hideView()
		binding.tvSearchType.setTextColor(
			ContextCompat.getColor(
				this,
				com.dongnan.novel.R.color.color_cacbcc
			)
		)
		binding.tvSource.setTextColor(
			ContextCompat.getColor(
				this,
				com.dongnan.novel.R.color.color_cacbcc
			)
		)
		binding.ivSearchType.setImageDrawable(
			ContextCompat.getDrawable(
				this,
				com.dongnan.novel.R.drawable.ic_down_forbidden
			)
		)
		binding.ivSource.setImageDrawable(
			ContextCompat.getDrawable(
				this,
				com.dongnan.novel.R.drawable.ic_down_forbidden
			)
		)
	}

	fun updateSearchGroupLabel() {
		val searchGroup = PreferenceHelper.getString(this@ResultActivity, "searchGroup", null)
		// A null or stale preference matches no collected name, so the label falls back to the
		// default text; for example, a saved group that has since been disabled is no longer
		// shown.
		val allSearch = searchGroups.any { it == searchGroup }
		if (!allSearch) {
			binding.tvSource.text = "全部"
		} else {
			binding.tvSource.text = searchGroup
		}
	}

	fun startSearch() {
		// With empty or blank input this returns at once and leaves any running search untouched.
		if (binding.etSearch.text.isNullOrBlank()) {
			return
		}
		// Stops the running search and notifies its callback before the list is emptied below.
		viewModel.searchModel.apply {
			cancelSearch()
			callBack?.onSearchCancel()
		}
		binding.refreshProgressBar.showView()
		searchAdapter.setItems(null)
		// The key is trimmed, so "  abc " is saved and searched as "abc"; whitespace-only input
		// has already returned above.
		searchKey = binding.etSearch.text.toString().trim()
		viewModel.saveSearchKey(searchKey)
		viewModel.search(searchKey)
		binding.etSearch.clearFocus()
		resetSearchButtons()
		currentFocus?.let { it.hideKeyboard() }
	}

}
