/*
 * Runs the book search screen: it shows recommended titles and a rotating hint line, both picked
 * at random from bundled JSON assets chosen by the reader preference, plus a search history list
 * fed by a database flow. Every way of searching (keyboard action, search button, history click,
 * recommendation click, "SEARCH_KEY" bus event, or a key in the launching intent) ends by starting
 * ResultActivity with the key. bindData fills searchGroups and groupSourcesMap from enabled source
 * groups, and resetSearchButtons labels the group picker from that set and the stored
 * "searchGroup" preference. onResume reloads recommendations and restarts the history collection
 * each time the screen returns.
 */
package com.seldara.yedw.ui.book.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.seldara.yedw.App
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.databinding.ActivityBookSearchBinding
import com.seldara.yedw.ui.adapter.TuiJianSearchAdapter
import com.seldara.yedw.ui.book.info.BookInfoActivity
import com.seldara.yedw.ui.widget.recycler.LoadMoreView
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.setEdgeEffectColor
import com.seldara.yedw.utils.visible
import com.seldara.yedw.widget.FlexboxLayoutManagerCustom
import com.seldara.yedw.widget.VerticalScrollTextViewBooks
import com.dongnan.novel.R
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import np.NPFog
import app.log.SearchTextOptions
import theme.ThemeColorUtils as ThemeColors
import app.util3.AppPrefs
import app.util3.PreferenceHelper
import app.util3.TextNormalizer
import java.io.File

/**
 * 搜索界面
 */
class SearchActivity :
    VMFullBaseActivity<ActivityBookSearchBinding, SearchViewModel>(),
    BookAdapter.CallBack,
    HistoryKeyAdapter.CallBack,
    SearchAdapter.CallBack {

    companion object Launcher {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context. A null isJump is
         * read back by handleIntent as its default true, so the screen forwards straight to
         * results.
         */
        fun start(context: Context, initialKey: String? = null, isJump: Boolean? = null) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", initialKey)
                putExtra("isJump", isJump)
            }
            context.startActivity(intent)
        }
    }

    override val binding by lazy {
        ActivityBookSearchBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<SearchViewModel>()

    // 历史搜索记录适配器
    private val historyKeyAdapter by lazy {
        HistoryKeyAdapter(this, this).apply {
            setHasStableIds(true)
        }
    }

    // 推荐搜索适配器
    @JvmField
    var tuiJianAdapter: TuiJianSearchAdapter? = null
    /**
     * Read-only view of tuiJianAdapter. It is null until initView builds the adapter.
     */
    val recommendAdapter: TuiJianSearchAdapter? get() = tuiJianAdapter
    private val loadMoreView by lazy { LoadMoreView(this, null) }

    @JvmField
    val searchGroups = linkedSetOf<String>()
    @JvmField
    val groupSourcesMap = hashMapOf<String, List<BookSource>>()

    /**
     * Holds the history collection so onResume can cancel the previous one before starting
     * another, leaving one collector updating the adapter.
     */
    private var searchJob: Job? = null
    /**
     * Last key sent to ResultActivity or put in the search box.
     */
    var searchKey: String = ""

    private val disposables = CompositeDisposable()

    @JvmField
    var hotBooks = listOf<CustomBookBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // 加载推荐主页数据
        val hotData = if (AppPrefs.isMaleLike(App.instance)) {
            App.instance.assets.open("extraData${File.separator}${"male_ss_hot.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        } else {
            App.instance.assets.open("extraData${File.separator}${"female_ss_hot.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        }

        // For 20 parsed entries, randomIndexes(6, 20) gives 6 different positions. With only 4
        // entries all 4 come back shuffled, so the list never repeats a book.
        hotBooks = JSON.parseArray(hotData, CustomBookBean::class.java)
        var uniqueNumbers = randomIndexes(limit = 6, size = hotBooks.size)

        var bookList = mutableListOf<CustomBookBean>()
        for (number in uniqueNumbers) {
            bookList.add(hotBooks.get(number))
        }

        // Converts 16dp to pixels, and +0.5f rounds to nearest. At density 2.75 this is 44.5,
        // truncated to 44.
        binding.rvTuijian.setPadding((16 * resources.displayMetrics.density + 0.5f).toInt(), 0, 0, 0)
        tuiJianAdapter = TuiJianSearchAdapter(this@SearchActivity, bookList)
        // Tapping a recommended book searches by its title rather than opening its details.
        tuiJianAdapter!!.setOnClick {
            openSearchResult(it.title)
        }
        binding.rvTuijian.adapter = tuiJianAdapter

        binding.rvHistoryKey.setEdgeEffectColor(ThemeColors.themeColor(this))

        binding.rvHistoryKey.layoutManager = FlexboxLayoutManagerCustom(this)
        binding.rvHistoryKey.adapter = historyKeyAdapter
        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A null event, as sent by the soft keyboard, also starts the search; true is
                // returned, so the search action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 触发搜索
                    if (event == null || event.action == KeyEvent.ACTION_UP || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        openSearchResult(binding.etSearch.text.toString())
                    }
                }
                return true
            }
        })

        // The confirmed delete runs on the IO dispatcher. The on-screen list changes only through
        // the flow collected in onResume.
        binding.tvClearHistory.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("确定清空所有搜索历史吗?")
                .setPositiveButton("删除") { dialog, which ->
                    CoroutineScope(Dispatchers.IO).launch {
                        appDb.searchKeywordDao.clear()
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 文字改变之前会调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 当文字被改变的时候就调用
            }

            override fun afterTextChanged(s: Editable?) {
                // 文字改变之后就调用
                if (s.toString().isEmpty()) {
                    binding.tvcancle.gone()
                } else {
                    binding.tvcancle.visible()
                }
            }
        })

        // If the intent carries a jump key this starts ResultActivity and calls finish(), but
        // finish() does not return early, so the rest of initView still runs.
        handleIntent(intent)

        // 加载首页提示词
        val scrollData = if (AppPrefs.isMaleLike(App.instance)) {
            App.instance.assets.open("extraData${File.separator}${"male_ss_search.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        } else {
            App.instance.assets.open("extraData${File.separator}${"female_ss_search.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        }

        val scrollHots = JSON.parseArray(scrollData, CustomBookBean::class.java)
        // At most 3 different hint titles are taken, fewer if the asset holds fewer entries.
        val uniqueScrollNumbers = randomIndexes(limit = 3, size = scrollHots.size)
        val bookShow = mutableListOf<CustomBookBean>()
        for (number in uniqueScrollNumbers) {
            bookShow.add(scrollHots[number])
        }

        // 获取转换后的标题列表
        val scrolltext = bookShow.map { it.title }
        binding.tvScrollWordsList.setTextList(scrolltext)
        val scrollTextView = binding.tvScrollWordsList
        val textColor = resources.getColor(NPFog.d(R.color.background_color_bac))
        scrollTextView.mTextSize = 15f
        scrollTextView.mPadding = 0
        scrollTextView.mTextColor = textColor
        binding.tvScrollWordsList.setAnimTime(500L)
        // Each hint is animated in over 500 ms and then stays for 5000 ms before the next.
        binding.tvScrollWordsList.setTextStillTime(5000L)
        // 通知滚动控件开始轮播
        VerticalScrollTextViewBooks.handler?.sendEmptyMessage(2)
    }

    override fun observeEvents() {
        // The observer is tied to this activity's lifecycle. Every string posted on "SEARCH_KEY"
        // opens results for it.
        arrayOf("SEARCH_KEY").forEach { type ->
            LiveEventBus
                .get(type, String::class.java)
                .observe(this, Observer { data ->
                    openSearchResult(data)
                })
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llSearch.setOnClickListener {
            val key = binding.etSearch.text.toString()
            // Unlike the keyboard search action, which forwards whatever is typed, this button
            // ignores blank input.
            if (key.isNotBlank()) {
                openSearchResult(key)
            }
        }
        binding.tvcancle.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.llSearchType.setOnClickListener {
            // Flips the stored precisionSearch flag, which is false when unset, then refreshes the
            // label from the stored value.
            PreferenceHelper.putBoolean(this, "precisionSearch", !PreferenceHelper.getBoolean(this, "precisionSearch", false))
            updateSearchModeText()
        }

        // 搜索框有文字时显示取消按钮
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvcancle.gone()
                } else {
                    binding.tvcancle.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.llSource.setOnClickListener {
            // "全部" sits at index 0, so dialog index i maps straight to newGroups[i]. Choosing 0
            // stores null, which resetSearchButtons shows as "全部".
            val newGroups = mutableListOf<String>("全部")
                .also { it.addAll(searchGroups) }
            AlertDialog.Builder(this)
                .setTitle("搜索分组")
                .setItems(newGroups.toTypedArray()) { _, i ->
                    when (i) {
                        0 -> PreferenceHelper.putString(this, "searchGroup", null)
                        else -> PreferenceHelper.putString(this, "searchGroup", newGroups[i])
                    }
                    resetSearchButtons()
                }
                .show()
        }

        binding.tvChange.setOnClickListener {
            // Skips the reshuffle when no hot books were loaded, leaving the current list.
            if (hotBooks.isNullOrEmpty()) return@setOnClickListener
            val tuijianlist = randomIndexes(limit = 6, size = hotBooks.size)
            val newData = mutableListOf<CustomBookBean>()
            for (number in tuijianlist) {
                newData.add(hotBooks.get(number))
            }
            tuiJianAdapter?.books = newData
            tuiJianAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The assets are read again on each resume, so a changed reader preference shows the other
     * list when the user returns.
     */
    override fun onResume() {
        super.onResume()

        // 加载推荐主页数据
        val hotData = if (AppPrefs.isMaleLike(App.instance)) {
            App.instance.assets.open("extraData${File.separator}${"male_ss_hot.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        } else {
            App.instance.assets.open("extraData${File.separator}${"female_ss_hot.json"}")
                .use { it.readBytes() }.toString(Charsets.UTF_8)
        }

        hotBooks = JSON.parseArray(hotData, CustomBookBean::class.java)
        var uniqueNumbers = randomIndexes(limit = 6, size = hotBooks.size)

        var bookList = mutableListOf<CustomBookBean>()
        for (number in uniqueNumbers) {
            bookList.add(hotBooks.get(number))
        }

        // Relies on initView having built tuiJianAdapter before the first resume.
        tuiJianAdapter!!.books = bookList
        tuiJianAdapter!!.notifyDataSetChanged()
        // Cancelling first keeps repeated resumes from stacking collectors on the same adapter and
        // empty-state view.
        searchJob?.cancel()
        searchJob = launch {
            appDb.searchKeywordDao.flowByUsage().collect { keys ->
                historyKeyAdapter.setItems(keys)
                if (keys.isEmpty()) {
                    binding.tvNoHistory.visible()
                } else {
                    binding.tvNoHistory.gone()
                }
            }
        }
        updateSearchModeText()
        resetSearchButtons()
    }

    override fun onDestroy() {
        // Disposables are released before super.onDestroy.
        disposables.dispose()
        // 通知滚动控件停止轮播
        VerticalScrollTextViewBooks.handler?.sendEmptyMessage(1)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun openBookInfo(name: String, author: String) {
        // 打开书籍详情
        val intent = Intent(this, BookInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("name", name)
        intent.putExtra("author", author)
        startActivity(intent)
    }

    override fun updateSearchModeText() {

        binding.tvSearchType.text = if (PreferenceHelper.getBoolean(this, "precisionSearch", false)) "精准搜索" else "模糊搜索"
    }

    /**
     * 打开搜索结果页面
     * @param key 搜索的关键词
     */
    fun openSearchResult(key: String) {
        // Stored so the last searched key is kept on the activity.
        searchKey = key
        val intent = Intent(this@SearchActivity, ResultActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("key", key)
        }
        startActivity(intent)
        // Drops the key from the launching intent, so a later handleIntent(getIntent()) finds
        // nothing to resend.
        getIntent().removeExtra("key")
        binding.etSearch.clearFocus()
    }

    /** The search button's job under the name ViewClickHandler 9 calls. */
    fun search(key: String) = openSearchResult(key)

    /**
     * A null or blank key does nothing. isJump defaults to true: the key is forwarded to
     * ResultActivity and this screen finishes. With false the key is only written into the search
     * box, which fires the text watchers and shows the cancel button.
     */
    fun handleIntent(intent: Intent?) {
        val key = intent?.getStringExtra("key")
        if (!key.isNullOrBlank()) {
            val isJump = intent!!.getBooleanExtra("isJump", true)
            searchKey = key
            if (isJump) {
                val jumpIntent = Intent(
                    this@SearchActivity, // 当前 Context
                    ResultActivity::class.java // 目标 Activity 的 Class 对象
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("key", key)
                }
                startActivity(jumpIntent)
                getIntent().removeExtra("key")
                finish()
            } else {
                binding.etSearch.setText(searchKey)
            }
        }
    }

    override fun onBookClicked(book: Book) {
        openBookInfo(book.name, book.author)
    }

    override fun onHistoryKeyClicked(key: String) {
        // Forwards the key like openSearchResult, but leaves searchKey and the search box focus
        // unchanged.
        launch {
            val intent = Intent(this@SearchActivity, ResultActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key", key)
            startActivity(intent)
            getIntent().removeExtra("key")
        }
    }

    /**
     * Each emission of enabled groups rebuilds searchGroups from scratch and queries sources once
     * per group inside the collector. The picker label is then rechecked, because the stored group
     * may have vanished.
     */
    override fun bindData() {
        launch {
            appDb.bookSourceDao
                .flowGroupEnabled()
                .collect { groups ->
                    searchGroups.clear()
                    // map is used only for its side effect. Each group string is split by the
                    // shared pattern, blank parts are dropped, and the set removes repeats across
                    // sources.
                    groups.map {
                        searchGroups.addAll(TextNormalizer.splitNotBlank(it, SearchTextOptions.groupSplitPattern))
                    }
                    searchGroups.forEach {
                        groupSourcesMap.put(it, appDb.bookSourceDao.getByGroup(it))
                    }
                    resetSearchButtons()
                }

        }
    }

    /** limit different indexes below size, in random order (fewer when size is smaller). */
    fun randomIndexes(limit: Int, size: Int): List<Int> = (0 until size).shuffled().take(limit)

    fun resetSearchButtons() {
        // Null means no group was chosen, which never matches a set entry and so shows "全部".
        var selectedGroup = PreferenceHelper.getString(this, "searchGroup", null)
        var hasGroup = false
        // Only membership is checked, so the sort order does not change the result.
        for (group in searchGroups.sortedWith { o1, o2 -> o1.compareTo(o2) }) {
            if (group == selectedGroup) {
                hasGroup = true
            }
        }
        // A stored group no longer among searchGroups shows "全部", but the preference itself is
        // left as it was.
        if (!hasGroup) {
            binding.tvSource.setText("全部")
        } else {
            binding.tvSource.text = selectedGroup.toString()
        }
    }

}
