/*
 * Shows replacement rules on three swipeable tabs and runs a multi-select and delete mode together
 * with the tab pages through LiveEventBus messages. Tab clicks and swipes move the pager, and
 * onPageSelected records the page as currentTab and restyles the headers. The select-all control
 * first enters select mode and broadcasts EDIT_RULE. Later clicks, and the delete button, post
 * currentTab on EDIT_RULE_ALL or DELETE_RULE_ALL. The pages answer on the matching *_RESULT
 * channels. Rules are created or opened through the edit activity, and a successful result posts
 * RULE_REFRESH.
 */
package com.seldara.yedw.ui.replace

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.data.bean.SeletionBean
import com.seldara.yedw.data.entities.ReplaceRule
import com.seldara.yedw.databinding.ActivityReplaceRuleBinding
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.invisible
import com.seldara.yedw.utils.observeEvent
import com.seldara.yedw.utils.setEdgeEffectColor
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import coroutine.AppScope
import core.AppSettings
import helper.RuleProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.settings.ConfirmDialog
import theme.ThemeColorUtils
import app.ui.replace.ReplaceRuleDismissListener

class ReplaceRuleActivity :
    VMFullBaseActivity<ActivityReplaceRuleBinding, ReplaceRuleViewModel>() {

    /**
     * Inflated on first access; the SYNCHRONIZED mode makes concurrent first reads share one
     * binding instance.
     */
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityReplaceRuleBinding.inflate(layoutInflater) }
    override val binding: ActivityReplaceRuleBinding get() = bindingLazy.value

    companion object { const val DEFAULT_TAB_INDEX = 0 }

    override val viewModel: ReplaceRuleViewModel by viewModels()
    /**
     * Filled by instantiateItem, keyed by tab type rather than pager position, with 11 used for
     * the first tab when it shows the blocked-rule list.
     */
    private val fragmentsByTab = hashMapOf<Int, Fragment>()

    private var tabCount: Int = 3
    /**
     * Maps pager position to tab type; with 0, 1, 2 in order, position and type are equal.
     */
    private val tabOrder = arrayOf(0, 1, 2)

    private var popupMenu: ConfirmDialog? = null
    private var loadJob: Job? = null
    /**
     * True while the selection toolbar is shown; updateSelectionMode and the EDIT_RULE broadcast
     * both read it.
     */
    @JvmField
    var selectMode = false
    private var dataLoading = false
    /**
     * Pager position of the visible page, sent as the payload of EDIT_RULE_ALL, DELETE_RULE_ALL
     * and RULE_REFRESH.
     */
    @JvmField
    var currentTab = DEFAULT_TAB_INDEX

    override fun observeEvents() {
        // Counts are ignored outside select mode. With allCount 5 and selectCount 5 the control
        // shows the deselect label and checked icon; with selectCount 3 it shows the select label;
        // either way the counter shows the selected number.
        observeEvent<SeletionBean>("EDIT_RULE_ALL_RESULT") { event ->
            if (selectMode) {
                val allSelect = event.allCount == event.selectCount
                val selectedCount = event.selectCount
                if (allSelect) {
                    binding.tvAll.text = "全不选"
                    binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
                    binding.tvNum.text = "已选择$selectedCount"
                } else {
                    binding.tvAll.text = "全选"
                    binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
                    binding.tvNum.text = "已选择$selectedCount"
                }
            }
        }

        // Any delete result ends select mode, and EDIT_RULE tells the pages to leave it too.
        observeEvent<SeletionBean>("DELETE_RULE_ALL_RESULT") { event ->
            selectMode = false
            updateSelectionMode()
            // 选择结束时告诉子页
            LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)
        }

        observeEvent<ReplaceRule>("OPEN_RULE") {
            // Marks the result OK before the editor opens, so the caller sees a change even if
            // editing is cancelled.
            setResult(RESULT_OK)
            editLauncher.launch(ReplaceEditActivity.startIntent(this, it.id))
        }
    }

    override fun initViewPager() =
        with(binding) {
            tabVpMain.setEdgeEffectColor(ThemeColorUtils.primaryColor(this@ReplaceRuleActivity))
            // A limit of 3 with three tabs keeps every page attached while swiping.
            tabVpMain.offscreenPageLimit = 3
            tabVpMain.adapter = RuleTabAdapter(supportFragmentManager)
            tabVpMain.addOnPageChangeListener(TabPageChangeListener())
            // Swiping is turned off in select mode by updateSelectionMode, so the tab cannot
            // change while rules are checked.
            tabVpMain.setScrollble(true)
            llQuanbu.setOnClickListener { tabVpMain.currentItem = 0 }
            llTihuan.setOnClickListener { tabVpMain.currentItem = 1 }
            llPinbi.setOnClickListener { tabVpMain.currentItem = 2 }
        }

    override fun initClickListeners() = with(binding) {
        ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        llAdd.setOnClickListener { showPopupMenu() }
        llAddData.setOnClickListener { showPopupMenu() }
        tvFinish.setOnClickListener { exitSelectMode() }
        tvCancel.setOnClickListener { exitSelectMode() }
        llAll.setOnClickListener { toggleSelectAll() }
        tvDelete.setOnClickListener { deleteSelected() }
    }

    private fun toggleSelectAll() {
        // The first click only enters select mode; selecting starts on the next click.
        if (!selectMode) {
            selectMode = true
            updateSelectionMode()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)
        } else {
            // The current tab's page toggles: it clears all when every rule is selected, else
            // selects all, and reports back on EDIT_RULE_ALL_RESULT.
            LiveEventBus.get<Int>("EDIT_RULE_ALL").post(currentTab)
        }
    }

    private fun exitSelectMode() {
        selectMode = false
        updateSelectionMode()
        LiveEventBus.get<Boolean>("EDIT_RULE").post(selectMode)
    }

    /**
     * Ask the tab pages to delete the checked rules.
     */
    private fun deleteSelected() {
        LiveEventBus.get<Int>("DELETE_RULE_ALL").post(currentTab)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dataLoading = false
        // Cancels any earlier job so only one coroutine sets dataLoading after a re-run.
        loadJob?.cancel()
        loadJob = launch { dataLoading = true }
    }

    /**
     * Switches between the top tab bar and the selection toolbar. Leaving select mode resets the
     * label, icon and counter to zero selected, so the next entry starts clean.
     */
    fun updateSelectionMode() {
        if (selectMode) {
            binding.llTop.gone()
            binding.rlTool.visible()
            binding.tvDelete.visible()
            binding.tabVpMain.setScrollble(false)
            binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_adbdd0))

        } else {
            binding.llTop.visible()
            binding.rlTool.gone()
            binding.tvDelete.gone()
            binding.tvAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvNum.text = "已选择0"
            binding.tabVpMain.setScrollble(true)
            binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_white))
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * activity is started.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                // Asks the page at currentTab to reload after the editor saved.
                LiveEventBus.get<Int>("RULE_REFRESH").post(currentTab)
            }
        }

    /**
     * Builds a new dialog on every call; both choices open the editor with id -1 for a new rule,
     * and only the last argument differs between plain and regex rules.
     */
    fun showPopupMenu() {
        popupMenu = ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
            override fun addRule() {
                editLauncher.launch(ReplaceEditActivity.startIntent(this@ReplaceRuleActivity, -1, null, false))
            }

            override fun addRegexRule() {
                editLauncher.launch(ReplaceEditActivity.startIntent(this@ReplaceRuleActivity, -1, null, true))
            }

        })
        // The dismiss listener is attached before showing, since dimBackground darkens the screen
        // while the dialog is open.
        popupMenu!!.setOnDismissListener(ReplaceRuleDismissListener(this))
        if (!popupMenu!!.isShowing) {
            popupMenu!!.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
            dimBackground()
        }
    }

    inner class RuleTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Tab type 0 holds the blocked-rule list when AppSettings.getMode() is 1, otherwise
            // the all-rules list.
            return when (tabOrder[position]) {
                0 -> if (AppSettings.getMode() == 1) FobiddenRuleFragment() else AllRuleFragment()
                1 -> ReplaceRuleFragment()
                else -> FobiddenRuleFragment()
            }
        }

        override fun getCount(): Int = tabCount

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Matches getItem: in mode 1, position 0 is stored under 11, so it does not share key
            // 0 or the key 2 used by the real blocked tab.
            val key = when (val t = tabOrder[position]) {
                0 -> if (AppSettings.getMode() == 1) 11 else 0
                else -> t
            }
            fragmentsByTab[key] = fragment
            return fragment
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE. Every page counts as changed, so notifyDataSetChanged
         * destroys and recreates all fragments, and getItem runs again with the current
         * AppSettings.getMode().
         */
        override fun getItemPosition(`object`: Any): Int { return -2 }

    }

    inner class TabPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Stores the position before restyling, so later broadcasts target the page now shown.
            currentTab = position
            updateTabStyles(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Rules are reloaded off the main thread once the screen closes, so edits take effect
        // without blocking teardown.
        AppScope.runAsync {
            RuleProcessor.refreshRules()
        }
    }

    /**
     * Bolds the chosen tab label and shows only its underline view; positions outside 0 to 2 leave
     * the styles unchanged.
     */
    fun updateTabStyles(position: Int) {
        when (position) {
            0 -> {
                with(binding) {
                    tvQuanbu.paint.isFakeBoldText = true
                    tvTihuan.paint.isFakeBoldText = false
                    tvPinbi.paint.isFakeBoldText = false
                    vQuanbu.visible()
                    vTihuan.invisible()
                    vPinbi.invisible()
                }
            }
            1 -> {
                with(binding) {
                    tvQuanbu.paint.isFakeBoldText = false
                    tvTihuan.paint.isFakeBoldText = true
                    tvPinbi.paint.isFakeBoldText = false
                    vQuanbu.invisible()
                    vTihuan.visible()
                    vPinbi.invisible()
                }
            }
            2 -> {
                with(binding) {
                    tvQuanbu.paint.isFakeBoldText = false
                    tvTihuan.paint.isFakeBoldText = false
                    tvPinbi.paint.isFakeBoldText = true
                    vQuanbu.invisible()
                    vTihuan.invisible()
                    vPinbi.visible()
                }
            }
        }
    }
}
