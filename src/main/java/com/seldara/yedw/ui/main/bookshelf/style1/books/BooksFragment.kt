/*
 * Shows the bookshelf screen inside MainActivity: three recommended titles read from bundled JSON
 * assets, and the stored books loaded from the database into a list or grid adapter. Books reach
 * the adapter through reloadBooks, which cancels any earlier load. loadRecommendBooks must run
 * before any reload, because it is where the book adapter gets built. Selection and download state
 * live in the adapter's selectedUrls and downloadingUrls, and every download change is copied into
 * MainActivity.downloadingBookUrls. Most manage-mode commands arrive as LiveEventBus keys, and the
 * fragment posts main_show and SELECT_SIZE back.
 */
package com.seldara.yedw.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.base.BaseFragment
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.event.DownloadEvent
import com.seldara.yedw.databinding.FragmentBooksBinding
import com.seldara.yedw.ui.adapter.TuiJianAdapter
import com.seldara.yedw.ui.book.audio.AudioPlayActivity
import com.seldara.yedw.ui.book.local.ImportBookActivity
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.ui.main.MainActivity
import com.seldara.yedw.ui.main.MainViewModel
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.hideKeyboard
import com.seldara.yedw.utils.showKeyboard
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import download.ReadBookHelper
import app.util3.getPrefBoolean as getBoolean
import app.util3.toastOnUi
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import json.JsonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.util3.AppPrefs
import app.ui.BooksDismissListener
import app.ui.RecommendPopupCallback
import app.ui.settings.RecommendPopup
import app.util3.putPrefBoolean
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.book.group.GroupSelectDialog
import core.ConfigStore
import app.about.ui.MultiClickListener
import theme.ThemeColorUtils
import java.io.File

/**
 * The fragment is also the callback for the book adapters, the recommend popup and the group
 * dialog, so their row taps, menu rows and group choices all land in the overrides below.
 */
class BooksFragment :
    BaseFragment(R.layout.fragment_books),
    BaseBooksAdapter.CallBack,
    RecommendPopupCallback,
    GroupSelectDialog.Callback {

    val binding by viewBinding(FragmentBooksBinding::bind)
    /**
     * The view model is scoped to the hosting activity, so deleteBook and excludedUrls here share
     * one instance with the main window.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Holds the running shelf load, so that a new reload can cancel it and only the latest list
     * reaches the adapter.
     */
    private var refreshJob: Job? = null

    /**
     * Assigned only in setupBookAdapter. Handlers that can fire before that check isInitialized
     * first.
     */
    lateinit var booksAdapter: BaseBooksAdapter<*>
    private lateinit var recommendAdapter: TuiJianAdapter
    /**
     * Taken from the arguments, and stays -1 when no groupId is passed.
     */
    private var groupId = -1L

    /**
     * Once set, the SHOW_INSERT handler skips its counter logic for the rest of this fragment
     * instance.
     */
    private var insertAdShown = false
	/**
	 * Replaced on each recommendation load with the full parsed asset list, from which three
	 * entries are picked.
	 */
	private var customBooks: MutableList<CustomBookBean> = mutableListOf()
	/**
	 * Set in onCreate by a cast, so the fragment must be hosted by MainActivity or that cast
	 * throws.
	 */
	lateinit var mainActivity: MainActivity
    /**
     * Created again on each tap of the shelf menu button, and only exists after the first tap.
     */
    lateinit var viewHolderHelper: RecommendPopup
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
        
    }

    override fun onResume() {
        super.onResume()
        // Books added elsewhere (local import, a file opened from another app) show on return.
        if (::booksAdapter.isInitialized) reloadBooks()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentCreated(view: View) {
        
        // The groupId argument replaces the default -1 only when arguments were supplied.
        arguments?.let { bundle ->
            bundle.getInt("position", 0)
            groupId = bundle.getLong("groupId", -1)
        }
    }

    /**
     * Picks the male or female asset from the stored preference, parses it, and shows three random
     * entries in a three-column grid. It then builds the shelf adapter and starts the first load,
     * in that order, because loadBooks writes into booksAdapter.
     */
    override fun loadRecommendBooks() {
        val json = if (AppPrefs.isMaleLike(App.instance)) {
            String(App.instance.assets.open("extraData${File.separator}male_books.json").use { it.readBytes() })
        } else {
            String(App.instance.assets.open("extraData${File.separator}female_books.json").use { it.readBytes() })
        }

        // Becomes the list that the random indices below index into. An empty parse makes
        // getRandomIndices return no indices, so the grid is empty.
        customBooks = JsonUtils.parseArray(json, CustomBookBean::class.java)

        // three random picks from the bundled list
        val random = getRandomIndices(3, customBooks.size)
        // The adapter receives only the three picked beans, not the whole list.
        recommendAdapter = TuiJianAdapter(activity, random.map { customBooks[it] })
        recommendAdapter.setOnClick {
            // A tapped recommendation opens search with that book's name and the flag true, the
            // same call the search field makes.
            SearchActivity.start(requireContext(), it.name, true)
        }
        binding.rvTuijian.layoutManager = GridLayoutManager(context, 3)
        binding.rvTuijian.adapter = recommendAdapter

        // The shelf adapter must exist before reloadBooks runs, since loadBooks calls setItems on
        // it.
        setupBookAdapter()
        reloadBooks()
    }

    /**
     * Repeats the asset read and random pick, but reuses the adapter made by loadRecommendBooks.
     * It must not run before that method, because recommendAdapter is lateinit.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadRecommendBooks() {
        val json = if (AppPrefs.isMaleLike(App.instance)) {
            String(App.instance.assets.open("extraData${File.separator}male_books.json").use { it.readBytes() })
        } else {
            String(App.instance.assets.open("extraData${File.separator}female_books.json").use { it.readBytes() })
        }

        customBooks = JsonUtils.parseArray(json, CustomBookBean::class.java)

        val random = getRandomIndices(3, customBooks.size)
        // The adapter's list is swapped and fully rebound, so a gender change (CHANGE_MALE_LIKE)
        // or the change button shows three new picks at once.
        recommendAdapter.books = random.map { customBooks[it] }
        recommendAdapter.notifyDataSetChanged()
    }

    fun setupBookAdapter() {

        // The list or grid choice is read once here. The mode button flips the preference and
        // comes back through this method to build a matching adapter.
        booksAdapter = if (AppPrefs.isListMode(App.instance)) {
            BooksAdapterList(requireActivity(), this)
        } else {
            BooksAdapterGrid(requireActivity(), this)
        }
        binding.refreshLayout.setColorSchemeColors(ThemeColorUtils.primaryColor(requireContext()))
        // loadBooks stops the spinner once the load ends. When the shelf is already empty at pull
        // time, the spinner is stopped at once instead.
        binding.refreshLayout.setOnRefreshListener {
            reloadBooks()

            if (booksAdapter.items.isEmpty()) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // The layout manager follows the same preference as the adapter: one column for the list,
        // three for the grid.
        if (AppPrefs.isListMode(App.instance)) {
            binding.rvBookshelf.layoutManager = LinearLayoutManager(context)
        } else {
            binding.rvBookshelf.layoutManager = GridLayoutManager(context, 3)
        }
        binding.rvBookshelf.adapter = booksAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {
        // The posted boolean is not read. Each selected book that is not a recommendation is
        // deleted through the shared view model, and then manage mode is closed.
        arrayOf("MAIN_REMOVE_ALL").forEach { event ->
            LiveEventBus.get(event, Boolean::class.java).observe(this) {
                booksAdapter.items.forEach { it1 ->
                    if (it1.recommend) {
                        // return@forEach only ends this item's lambda, so recommended books are
                        // skipped and the loop goes on to the next book.
                        return@forEach
                    } else if (booksAdapter.selectedUrls.contains(it1.bookUrl)) {
                        viewModel.deleteBook(it1)

                        reloadBooks()
                    }
                }

                requireActivity().toastOnUi("已移除书籍")
                // From here the handler puts back the normal shelf: select mode off,
                // pull-to-refresh on, tool bar hidden, header shown, and the recommend row shown
                // when enableRecommend allows it.
                booksAdapter.setSelectMode(false)
                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()
                binding.tvAddTitle.visible()
                // enableRecommend is the same key that onRecommendClick toggles, and it defaults
                // to true here as well.
                if (getBoolean("enableRecommend", true)) { // 默认true
                    binding.llTuijian.visible()
                } else {
                    binding.llTuijian.gone()
                }
                // Resets the select-all label and the empty icon, so the next manage session
                // starts with nothing marked.
                binding.tvAll.text = "全选"
                binding.ivAll.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_weiquanxuan)
                )
                // Posts (false, false), the value every path that leaves manage mode sends, then a
                // selection count of 0.
                LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
                LiveEventBus.get<Int>("SELECT_SIZE").post(0)
            }
        }

        // true starts downloading the selected books and false stops them. In both cases
        // recommended books are skipped and manage mode closes afterwards.
        arrayOf("MAIN_DOWNLOAD_ALL").forEach { event ->
            LiveEventBus.get(event, Boolean::class.java).observe(this) { it1 ->
                if (it1) {
                    // Logs an analytics event through MobclickAgent before the downloads are
                    // queued.
                    MobclickAgent.onEvent(App.instance, "DOWNLOAD_BOOKSHELF")

                    booksAdapter.items.forEach { it2 ->
                        if (it2.recommend) {
                            return@forEach
                        } else if (booksAdapter.selectedUrls.contains(it2.bookUrl)) {
                            // Passes -1 and the last chapter index. For a book with 120 chapters
                            // that is -1 and 119.
                            val defChapterNum = it2.totalChapterNum
                            ReadBookHelper.startDownload(requireActivity(), it2, -1, defChapterNum - 1)
                            // The URL goes into both the adapter's set, which isDownloading reads,
                            // and the activity's set, so the two stay in step.
                            booksAdapter.downloadingUrls.add(it2.bookUrl)
                            (requireActivity() as MainActivity).downloadingBookUrls.add(it2.bookUrl)
                        }
                    }

                    requireActivity().toastOnUi("已加入下载队列")
                } else {
                    MobclickAgent.onEvent(App.instance, "REMOVE_DOWNLOAD_BOOKSHELF")
                    booksAdapter.items.forEach { it2 ->
                        if (it2.recommend){
                            return@forEach
                        } else if (booksAdapter.selectedUrls.contains(it2.bookUrl)) {
                            // Stops the helper's download and drops the URL from both sets, the
                            // reverse of the branch above.
                            ReadBookHelper.stopDownload(requireActivity(), it2.bookUrl)
                            booksAdapter.downloadingUrls.remove(it2.bookUrl)
                            (requireActivity() as MainActivity).downloadingBookUrls.remove(it2.bookUrl)
                        }
                    }

                    requireActivity().toastOnUi("已取消缓存")
                }

                // Same reset of the shelf and manage mode as in the remove handler.
                booksAdapter.setSelectMode(false)
                binding.refreshLayout.isEnabled = true
                binding.llBookTool.gone()
                binding.llTop.visible()
                binding.tvAddTitle.visible()
                if (getBoolean("enableRecommend", true)) { // 默认true
                    binding.llTuijian.visible()
                } else {
                    binding.llTuijian.gone()
                }
                binding.tvAll.text = "全选"
                binding.ivAll.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_weiquanxuan)
                )
                LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
                LiveEventBus.get<Int>("SELECT_SIZE").post(0)
            }
        }

        // A row tapped in manage mode posts the new count: the title follows it.
        LiveEventBus.get<Int>("SELECT_SIZE").observe(this) {
            if (::booksAdapter.isInitialized) updateSelectCount()
        }

        // Starts a reload and rebinds the matching row with a "refresh" payload. reloadBooks only
        // launches the load, so this loop walks the items shown before the new list arrives.
        arrayOf("upBookToc").forEach { event ->
            LiveEventBus.get(event, String::class.java).observe(this) { bookUrl ->
                reloadBooks()
                for (i in 0 until booksAdapter.itemCount) {
                    val book = booksAdapter.getItem(i)
                    if (book?.bookUrl == bookUrl) {
                        booksAdapter.notifyItemChanged(
                            i, bundleOf(Pair("refresh", null))
                        )
                        // Only the first row with that URL is rebound.
                        break
                    }
                }
            }
        }
        // Rebinds every row from the adapter's current items, without reading the database.
        arrayOf("bookshelfRefresh").forEach { event ->
                LiveEventBus.get(event, String::class.java).observe(this) {
                    booksAdapter.notifyDataSetChanged()
                }
        }

        // Marks a book as downloading in both sets, so its row shows the downloading state once it
        // is next bound.
        arrayOf("BOOKS_ADD_DOWNLOAD").forEach { event ->
            LiveEventBus.get(event, String::class.java).observe(this) { bookUrl ->
                booksAdapter.downloadingUrls.add(bookUrl)
                (requireActivity() as MainActivity).downloadingBookUrls.add(bookUrl)
            }
        }

        arrayOf("CHANGE_MALE_LIKE").forEach { event ->
            LiveEventBus.get(event, Boolean::class.java).observe(this) {
                //重新加载推荐书籍
                reloadRecommendBooks()
            }
        }

        // When a book that is downloading gets this event, it leaves both sets and a toast is
        // shown. Books that are not downloading are left as they are.
        arrayOf("CHANGE_DOWNLOAD").forEach { event ->
            LiveEventBus.get(event, String::class.java).observe(this) { bookUrl ->
            if (booksAdapter.downloadingUrls.contains(bookUrl)) {
                    booksAdapter.downloadingUrls.remove(bookUrl)
                    if ((requireActivity() as MainActivity).downloadingBookUrls.contains(bookUrl)) {
                        (requireActivity() as MainActivity).downloadingBookUrls.remove(bookUrl)
                    }
                    requireActivity().toastOnUi("由于换源，缓存已终止，请重新缓存！")
                }
            }
        }

        // Closes manage mode when the main window asks. After the clear, the size posted and shown
        // is 0, and the handler later posts 0 again.
        arrayOf("CANCEL_MANAGE").forEach { event ->
            LiveEventBus.get(event, Boolean::class.java).observe(this) {
                if (::booksAdapter.isInitialized) {
                    booksAdapter.setSelectMode(false)
                    booksAdapter.selectedUrls.clear()
                    val selectSize = booksAdapter.selectedUrls.size
                    LiveEventBus.get<Int>("SELECT_SIZE").post(selectSize)
                    // Makes the title and the select-all icon show the now empty selection.
                    updateSelectCount()
                }
                binding.llBookTool.gone()
                binding.llTop.visible()
                binding.tvAddTitle.visible()
                if (getBoolean("enableRecommend", true)) { // 默认true
                    binding.llTuijian.visible()
                } else {
                    binding.llTuijian.gone()
                }
                binding.refreshLayout.isEnabled = true
                LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
                LiveEventBus.get<Int>("SELECT_SIZE").post(0)
            }
        }

        // Status 1 rebinds the book's row. Statuses 3, 5 and 6 also drop the book from both
        // downloading sets before rebinding. Every other status is ignored.
        arrayOf("cache_status").forEach { event ->
            LiveEventBus.get(event, DownloadEvent::class.java).observe(this) {


                when(it.status){
                    1 -> {
                        booksAdapter.items.forEach { it1 ->
                            if (it1.bookUrl == it.book.bookUrl){
                                booksAdapter.notifyItemChanged(booksAdapter.items.indexOf(it1))
                            }
                        }
                    }

                    3, 5, 6 -> {
                        // Once the URL is removed, isDownloading returns false for it, so the
                        // rebound row no longer shows a download.
                        booksAdapter.downloadingUrls.remove(it.book.bookUrl)
                        if ((requireActivity() as MainActivity).downloadingBookUrls.contains(it.book.bookUrl)) {
                            (requireActivity() as MainActivity).downloadingBookUrls.remove(it.book.bookUrl)
                        }
                        booksAdapter.items.forEach { it1 ->
                            if (it1.bookUrl == it.book.bookUrl){
                                booksAdapter.notifyItemChanged(booksAdapter.items.indexOf(it1))
                            }
                        }
                    }
                }
            }
        }

        // Only the value 2 is handled, and only while open_insert_ad is true in ad_config and
        // insertAdShown is unset.
        arrayOf("SHOW_INSERT").forEach { event ->
            LiveEventBus.get(event, Int::class.javaObjectType).observe(this) {
                if (it == 2){
                    if (!insertAdShown && App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                            .getBoolean("open_insert_ad",false)) {
                        // The stored counter is compared with insert_times, and both default to 3.
                        val insertTimes = App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_booklist_times",3)
                        // A counter of 0 sets insertAdShown and stores 1. With a counter of 4 and
                        // insert_times of 3, 4 > 3 returns early. With both at 3, the last branch
                        // sets showInsertAd on the activity.
                        if (insertTimes == 0){
                            insertAdShown = true
                            App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                                .putInt("insert_booklist_times", App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_booklist_times",3) + 1)
                                .apply()
                        } else if (App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_booklist_times",3)  > App.instance.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("insert_times",3)){
                                return@observe
                        } else {
                            HashSet<Int>().add(6)
                            mainActivity.showInsertAd = true
                        }
                    }
                }
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun setListeners() {

        // Shows three new random recommendations from the same asset.
        binding.llChangeTuijian.setOnClickListener {
            reloadRecommendBooks()
        }

        // On the search action, an empty field returns false at once. Otherwise search opens with
        // the typed text and the keyboard is hidden. The listener returns false in both cases, so
        // the action is not reported as consumed.
        binding.etBookrack.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(textView.text)){
                    return@setOnEditorActionListener false
                }
                SearchActivity.start(requireContext(), binding.etBookrack.text.toString(), true)
                requireActivity().currentFocus?.hideKeyboard()
            }
            false
        }

        binding.llSearch.setOnClickListener {
            // Opens search with no query.
            SearchActivity.start(requireContext())
        }

        // Flips the stored mode, then rebuilds the adapter for it and loads the books into it.
        binding.ivListMode.setOnClickListener(app.ui.click.MultiClickListener(this, 14))

        // The shelf's popup: recommendations on or off, settings, local import, list or grid.
        requireView().findViewById<View>(R.id.iv_shelf_menu)!!.setOnClickListener {
            // A new popup is built on every tap. The dismiss listener calls back into
            // onPopupDismissed, which undoes the dim applied just before the popup is shown.
            viewHolderHelper = RecommendPopup(requireActivity(), this)
            viewHolderHelper.setOnDismissListener(BooksDismissListener(this))
            // The popup closes before the import screen starts. New books appear through the
            // reload in onResume.
            viewHolderHelper.contentView.findViewById<View>(R.id.tv_import_book)!!.setOnClickListener {
                viewHolderHelper.dismiss()
                startActivity(Intent(requireContext(), ImportBookActivity::class.java))
            }
            (activity as? BaseActivity<*>)?.dimBackground()
            viewHolderHelper.showAsDropDown(it)
        }

        // Does nothing while a refresh is running. Otherwise it asks the activity's view model to
        // refresh the shelf, then focuses the search field and opens the keyboard.
        binding.ivMore.setOnClickListener {
            if (binding.refreshLayout.isRefreshing){
                return@setOnClickListener
            } else {
                (requireActivity() as MainActivity).mViewModel.refreshBookshelf()

                binding.etBookrack.requestFocus()
                binding.etBookrack.showKeyboard()
            }
        }

        // Selects every book but the recommended ones, or none when all are selected; posts the
        // count (SELECT_SIZE).
        binding.llAll.setOnClickListener(MultiClickListener(this, 15))

        // Manage mode: the groups of the selected books (GroupSelectDialog, its groups kept in
        // GroupManageDialog).
        requireView().findViewById<View>(R.id.tv_group)!!.setOnClickListener {
            // The first selected book's group becomes the dialog's starting value, or 0 when no
            // book in the list is selected.
            val first = booksAdapter.items.firstOrNull { booksAdapter.selectedUrls.contains(it.bookUrl) }
            ConfigStore.showDialog(this, GroupSelectDialog(first?.group ?: 0L))
        }

        // Manage mode: the main window's edit bar shows its cache row (cache, stop caching).
        requireView().findViewById<View>(R.id.tv_cache)!!.setOnClickListener {
            // (true, true) is the cache variant of main_show. A long press posts (true, false).
            LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(true, true))
        }

        // Leaves manage mode. The steps match the CANCEL_MANAGE handler, except that
        // updateSelectCount is not called here.
        binding.tvCancel.setOnClickListener {
            if (booksAdapter != null) {
                booksAdapter.setSelectMode(false)
                booksAdapter.selectedUrls.clear()
                val selectSize = booksAdapter.selectedUrls.size
                LiveEventBus.get<Int>("SELECT_SIZE").post(selectSize)
            }
            binding.llBookTool.gone()
            binding.llTop.visible()
            binding.tvAddTitle.visible()
            if (getBoolean("enableRecommend", true)) { // 默认true
                binding.llTuijian.visible()
            } else {
                binding.llTuijian.gone()
            }
            binding.refreshLayout.isEnabled = true
            LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
            LiveEventBus.get<Int>("SELECT_SIZE").post(0)
        }
    }

    /**
     * Called after any change to the selection, both directly and through the SELECT_SIZE
     * observer.
     */
    fun updateSelectCount() {
        val selectSize = booksAdapter.selectedUrls.size
        // Both branches set the same label. Only the icon shows whether the selected count equals
        // the count of books that can be selected (recommended ones can't).
        if (selectSize == booksAdapter.items.count { !it.recommend }) {
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_yiquanxuan
                )
            )
        } else {
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_weiquanxuan
                )
            )
        }

        // The count line always shows the current size of selectedUrls.
        binding.selectSize.text = "已选择${booksAdapter.selectedUrls.size}本书"
    }

    /** count distinct positions below size, in random order */
    private fun getRandomIndices(count: Int, size: Int): List<Int> {
        // With size 10 and count 3, this gives something like [7, 2, 5]. With size 2, it gives
        // only two indices, because take stops at the list's end.
        return (0 until size).shuffled().take(count)
    }

    /**
     * The full book table is read on the IO dispatcher, then handed to the adapter back in the
     * launching context, and finally the refresh spinner is cleared.
     */
    private suspend fun loadBooks() {
        val books = withContext(Dispatchers.IO) { appDb.bookDao.all }
        booksAdapter.setItems(books)
        binding.refreshLayout.isRefreshing = false
    }

    fun reloadBooks() {
        // Cancelling first means that reloads in quick succession, such as onResume followed by a
        // pull, never apply an older list after a newer one.
        refreshJob?.cancel()
        refreshJob = launch { loadBooks() }
    }

    /**
     * In select mode a tap toggles the book's URL in selectedUrls, updates the select-all icon,
     * posts the count and rebinds that row. Outside select mode it opens the book.
     */
    override fun onBookClick(book: Book) {
        if (booksAdapter.isSelectMode) {
            if (booksAdapter.selectedUrls.contains(booksAdapter.getItem(booksAdapter.items.indexOf(book))!!.bookUrl)) {
                booksAdapter.selectedUrls.remove(book.bookUrl)
            } else {
                booksAdapter.selectedUrls.add(book.bookUrl)
            }
            // The same full-selection test as in updateSelectCount, which runs again just below.
            if (booksAdapter.selectedUrls.size == booksAdapter.items.count { !it.recommend }) {
                binding.tvAll.text = "全选"
                binding.ivAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_yiquanxuan
                    )
                )
            } else {
                binding.tvAll.text = "全选"
                binding.ivAll.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_weiquanxuan
                    )
                )
            }
            // The posted count also reaches the SELECT_SIZE observer, so the title is updated
            // twice for each tap.
            LiveEventBus.get<Int>("SELECT_SIZE").post(booksAdapter.selectedUrls.size)
            updateSelectCount()
            // Every row whose URL matches is rebound, so its check mark follows the toggle.
            booksAdapter.items.forEach {
                if (it.bookUrl == book.bookUrl) {
                    booksAdapter.notifyItemChanged(booksAdapter.items.indexOf(it))
                }
            }
        } else {
            // A recommended entry opens search by its name. Type 1 opens the audio player and
            // every other type opens the reader, both keyed by the bookUrl extra.
            if (book.recommend) {
                SearchActivity.start(requireContext(), book.name, true)
            } else if (book.type == 1) {
                val intent = Intent(requireContext(), AudioPlayActivity::class.java)
                intent.putExtra("bookUrl", book.bookUrl)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), ReadBookActivity::class.java)
                intent.putExtra("bookUrl", book.bookUrl)
                startActivity(intent)
            }
        }
    }

    override fun onBookRecommendClick(book: Book) {
        book.recommend
    }

    override fun isBookAdded(bookUrl: String): Boolean {
        // A URL counts as added when the shared view model's excludedUrls holds it.
        return viewModel.excludedUrls.contains(bookUrl)
    }

    override fun isDownloading(bookUrl: String): Boolean {
        return booksAdapter.downloadingUrls.contains(bookUrl)
    }

    override fun removeDownload(bookUrl: String) {
        // remove returns true only when the URL was present, so stopping the download and clearing
        // the activity's set happen only for a book this adapter was tracking.
        if (booksAdapter.downloadingUrls.remove(bookUrl)) {
            ReadBookHelper.stopDownload(requireActivity(), bookUrl)
            mainActivity.downloadingBookUrls.remove(bookUrl)
        }
    }

    /** A long press starts manage mode: the shelf's tool bar, and the main window's edit bar. */
    override fun onItemLongClick(book: Book) {
        // A long press while already in select mode changes nothing.
        if (booksAdapter.isSelectMode) return
        booksAdapter.setSelectMode(true)
        // Pull-to-refresh is turned off during manage mode, and every exit path turns it back on.
        binding.refreshLayout.isEnabled = false
        binding.llBookTool.visible()
        binding.llTop.gone()
        binding.tvAddTitle.gone()
        binding.llTuijian.gone()
        updateSelectCount()
        // Tells the main window to show its edit bar in its non-cache form.
        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(true, false))
    }

    /** The selected books join the chosen groups. */
    override fun onGroupSelected(requestCode: Int, groupId: Long) {
        // Each selected book's group is set to the chosen id in memory, and then all of them are
        // written in one update on the IO dispatcher.
        val books = booksAdapter.items.filter { booksAdapter.selectedUrls.contains(it.bookUrl) }
        books.forEach { it.group = groupId }
        launch(Dispatchers.IO) { appDb.bookDao.update(*books.toTypedArray()) }
    }

    /** The popup's recommend row: the recommended books are shown or hidden from now on. */
    override fun onRecommendClick() {
        // The stored flag defaults to true, so the first tap turns recommendations off. The flag
        // is stored before the row's visibility is changed.
        val enable = !getBoolean("enableRecommend", true)
        requireContext().putPrefBoolean("enableRecommend", enable)
        if (enable) binding.llTuijian.visible() else binding.llTuijian.gone()
    }

    override fun onSystemClick() {
        // Opens the settings screen from the popup's settings row.
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    /** The popup's list mode row, as the list mode button. */
    override fun onItemClick() {
        // performClick runs the mode button's own listener, so both entry points switch modes the
        // same way.
        binding.ivListMode.performClick()
    }

    /** A popup over the shelf closed: the window behind it is no longer dimmed. */
    fun onPopupDismissed() {
        (activity as? BaseActivity<*>)?.onPopupDismissed()
    }
}
