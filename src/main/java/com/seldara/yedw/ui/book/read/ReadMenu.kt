/*
 * Builds the reading screen's overlay menu: a top bar and a bottom bar that slide in and out with
 * animations, plus a toolbar popup opened from the top bar. Actions leave the view through
 * CallBack, which the hosting activity must implement, because the cast is made again on every
 * access. Hiding takes two steps: hideMenus stores an optional action in hideCallback and starts
 * the out-animations, and onMenuHidden later makes the views invisible, tells the activity and
 * runs that action once. The companion object holds night-mode toggling, popup display and
 * closing, each taking the menu as its argument.
 */
package com.seldara.yedw.ui.book.read

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.seldara.yedw.model.AppConfig
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.databinding.ViewReadMenuBinding
import com.seldara.yedw.help.ThemeConfig
import com.seldara.yedw.utils.findActivity
import com.seldara.yedw.utils.invisible
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.umeng.analytics.MobclickAgent
import app.about.ui.SecondaryClickListener
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import listeners.MenuItemClickListener
import listeners.FragmentClickListener
import app.listeners2.MenuClickListener
import app.ui.listeners2.ViewClickHandler
import app.ui.listeners2.SwitchClickListener
import app.ui.menu.DispatchRunnable
import app.ui.menu.ReadMenuDismissListener
import readmenu.MenuAnimationListener
import readmenu.MenuAnimationOutListener
import readmenu.PopupMenuCallback
import app.ui.settings.ToolbarMenuPopup
import app.util2.AppUtils
import helper.AnimationHelper
import helper.ColorUtils
import app.util3.getPrefBoolean
import theme.StatusBarHelper
import theme.ThemeColorUtils
import theme.ColorStateListBuilder
import core.AppSettings

class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private var menuPopup: ToolbarMenuPopup? = null
    var hideCallback: (() -> Unit)? = null
    var cnaShowMenu: Boolean = false
    /**
     * Casts the hosting activity on each read, so any access throws if the activity found for this
     * view does not implement CallBack.
     */
    private val callBack: CallBack get() = findActivity() as CallBack

    private val sourceMenu by lazy {

    }

    private val showBrightnessView: Boolean
        get() = context.getPrefBoolean("showBrightnessView", true)

    /**
     * Assigned once in init before any listener is attached, so show and hide calls made after
     * construction can rely on all four being set.
     */
    private lateinit var menuTopIn: Animation
    private lateinit var menuTopOut: Animation
    private lateinit var menuBottomIn: Animation
    private lateinit var menuBottomOut: Animation

    /**
     * Runs once per view, before any show or hide call; the status bar appearance is chosen by
     * whether the theme color is light.
     */
    init {
        val tintColor = ThemeColorUtils.themeColor(context)

        StatusBarHelper.setLightStatusBar(context, ColorUtils.isColorLight(tintColor))

        ColorStateListBuilder()
            .setColor(tintColor)
            .setPressedColor(ColorUtils.shiftColor(0.9f, tintColor))
            .build()

        // View.post queues the runnable until llTop is attached and then runs it on the UI thread,
        // after this constructor has returned.
        binding.llTop.post(DispatchRunnable(0, binding, this))

        // upMenuState picks the same icon from AppSettings.isNightMode, so the icon stays in step
        // after each toggle.
        if (AppSettings.isNightMode) {
            binding.ivNight.setImageResource(R.drawable.ic_daytime_read)
        } else {
            binding.ivNight.setImageResource(R.drawable.ic_night_read)
        }

        menuTopIn = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_top_in)
        menuBottomIn = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_bottom_in)

        // Only the two top animations carry listeners; the bottom bar's animations play alongside
        // them with none, so the top bar alone drives the in and out notifications.
        menuTopIn.setAnimationListener(MenuAnimationListener(this))

        menuTopOut = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_top_out)
        menuBottomOut = AnimationHelper.loadAnimation(context, R.anim.anim_readbook_bottom_out)

        menuTopOut.setAnimationListener(MenuAnimationOutListener(this))

        // Passing null still marks vwBg clickable in Android, so taps on the background are
        // consumed instead of reaching the page below.
        binding.vwBg.setOnClickListener(null)

        binding.ivBack.setOnClickListener(SecondaryClickListener(this, 6))
        binding.ivSearch.setOnClickListener(ActionClickListener(this, 6))
        binding.ivMore.setOnClickListener(MenuItemClickListener(this, 5))
        // The toggle runs only after the out-animation has finished, or at once when the menu is
        // already hidden.
        binding.ivAutoPage.setOnClickListener { hideMenus { callBack.toggleAutoPage() } }

        binding.llNight.setOnClickListener(FragmentClickListener(this, 5))

        binding.llCatalog.setOnClickListener(ViewClickHandler(this, 3))
        binding.llAloud.setOnClickListener(SwitchClickListener(this, 4))

        binding.llProgress.setOnClickListener(MenuClickListener(this, 2))
        binding.llLight.setOnClickListener(ClickDispatcher(this, 3))
        binding.llSetting.setOnClickListener(ClickDispatcher2(this, 5))
    }

    /**
     * Example: value 0 is raised to 1 and gives 1/255, about 0.004; value 128 gives about 0.50.
     * The stored preference wins, and a hidden brightness view also forces automatic brightness.
     */
    private fun setScreenBrightness(value: Int) {
        val brightness = value
        val brightnessAuto = context.getPrefBoolean("brightnessAuto", false) || !showBrightnessView
        // -1 hands the brightness back to the system setting
        val screenBrightness = if (brightnessAuto) -1f else (if (brightness < 1) 1f else brightness.toFloat()) / 255f

        val localWindow = findActivity()?.window
        val attr = localWindow?.attributes
        attr?.screenBrightness = screenBrightness
        // Writing the attributes back through the window setter is what makes the window apply the
        // new brightness; changing the object alone does not.
        findActivity()?.window?.attributes = attr
    }

    fun setSeekPage(seek: Int) {
    }

    /** The auto page entry offers to stop while pages turn by themselves. */
    fun setAutoPage(autoPage: Boolean) {
        binding.ivAutoPage.setText(if (autoPage) R.string.readact_auto_page_stop else R.string.readact_auto_page)
    }

    fun setShelf(shelfState: Boolean) {
    }

    /**
     * The bars are made visible before their animations start, since an animation on an invisible
     * view is not drawn; onMenuShow fires at once, not when the animation ends.
     */
    fun showMenus() {
        this.visible()
        binding.slTop.visible()
        binding.slBottom.visible()
        binding.slTop.startAnimation(menuTopIn)
        binding.slBottom.startAnimation(menuBottomIn)
        callBack.onMenuShow()
        AppConfig.javaClass
        val appConfig = AppConfig
    }

    fun hideMenus(hide: (() -> Unit)? = null) {
        // The callback is stored to run after the out-animation when the menu is visible;
        // otherwise it runs at once.
        if (this.visibility == View.VISIBLE) {
            // A second call during the same out-animation replaces the action stored here, so only
            // the latest one runs.
            hideCallback = hide
            binding.slTop.startAnimation(menuTopOut)
            binding.slBottom.startAnimation(menuBottomOut)
        } else {
            // Nothing would be animated while the menu is not visible, so no end event would ever
            // run a stored action.
            hide?.invoke()
        }
    }

    /**
     * These four entry points only forward to showMenus or hideMenus and add no behaviour of their
     * own.
     */
    fun runMenuIn() = showMenus()

    fun runMenuOut(hide: (() -> Unit)? = null) = hideMenus(hide)

    fun hideMenu(hide: (() -> Unit)?) = hideMenus(hide)

    fun runAfterMenuHidden(hide: (() -> Unit)?) = hideMenus(hide)

    /** The book's name and the current chapter's title in the top bar. */
    fun upBookView() {
        // A missing book or chapter sets null text, which leaves the field empty.
        binding.tvBookName.text = AppConfig.book?.name
        binding.tvChapterName.text = AppConfig.curTextChapter?.title
    }

    /** The listen entry shows as selected while read aloud plays (state 1). */
    fun upAloudState(state: Int) {
        // Any state other than 1 clears the selection.
        binding.llAloud.isSelected = state == 1
    }

    fun upMenuState() {
        upBookView()
        binding.ivNight.setImageResource(if (AppSettings.isNightMode) R.drawable.ic_daytime_read else R.drawable.ic_night_read)
    }

    /** Ends the out animation: the menu hides, and the action waiting on it runs. */
    fun onMenuHidden() {
        // The menu's visibility goes back to invisible here, so the next hideMenus call runs its
        // action at once.
        this.invisible()
        binding.slTop.invisible()
        binding.slBottom.invisible()
        cnaShowMenu = false
        callBack.onMenuHide()
        // The action runs after onMenuHide and is cleared afterwards, so it fires only once per
        // hide.
        hideCallback?.invoke()
        hideCallback = null
    }

    fun dismissPopup() {
        // Does nothing when no popup has been built yet or it is already closed.
        if (menuPopup?.isShowing == true) {
            menuPopup!!.dismiss()
        }
    }

    /** What the menu's entries open; the reading screen implements it. */
    interface CallBack {
        fun openSearchActivity(searchWord: String?)
        fun onClickReadAloud()
        fun showReadStyle()
        fun openReadLight()
        fun openChapterList()
        fun showReadProgress()
        fun finish()
        fun changeSource()
        fun addBookmark()
        fun openAllBookmark()
        fun refreshContent()
        fun openChapterJump()
        fun openExtraMenu()
        fun openMenuDialog()
        fun openBookInfoActivity(book: Book)
        fun upSystemUi()
        fun onMenuShow()
        fun onMenuHide()
        fun autoPageStop()
        fun toggleAutoPage()
        fun upInBookshelf()
        fun upPageAnim()
        fun curPageIndex(): Int
        fun currentBook(): Book?
        fun isLocalBook(): Boolean
    }

    companion object {
        const val defaultValue: Int = 0
        const val DEFAULT_VALUE: Int = defaultValue

        fun toggleNightMode(menu: ReadMenu) {
            // The flag flips first, so the theme, the logged label and the icon refresh all see
            // the new mode; App.instance must not be null here.
            AppSettings.isNightMode = !AppSettings.isNightMode
            ThemeConfig.applyTheme(menu.context)
            if (AppSettings.isNightMode) {
                MobclickAgent.onEvent(App.instance!!, "NIGHT_MODE_READ", "Night")
            } else {
                MobclickAgent.onEvent(App.instance!!, "NIGHT_MODE_READ", "Day")
            }

            menu.upMenuState()
        }

        fun showPopupMenu(menu: ReadMenu) {
            val activity = menu.findActivity() as AppCompatActivity
            val menuCallback = PopupMenuCallback(menu)
            // A new popup is built on each call with the current night flag and replaces the
            // reference dismissPopup uses.
            menu.menuPopup = ToolbarMenuPopup(activity, AppSettings.isNightMode, menuCallback)

            val menuPopup = menu.menuPopup!!
            menuPopup.setOnDismissListener(ReadMenuDismissListener(menu))
            // A chapter-title rule splits only a local text book; only a web book's chapter is on other sources.
            menuPopup.view.findViewById<View>(R.id.ll_toc_regex)!!.isVisible = AppConfig.book?.isLocalTxt() == true
            menuPopup.view.findViewById<View>(R.id.ll_chapter_change_source)!!.isVisible = !menu.callBack.isLocalBook()
            menuPopup.apply {
                if (!isShowing) {
                    if (menu.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // The x offset is the real display width minus dpToPx(138); for example, a
                        // 1080 pixel wide display where that gives 414 places the popup 666 pixels
                        // across.
                        menuPopup.showAsDropDown(
                            menu.binding.llTop,
                            DisplayMetrics().also { menu.findActivity()!!.windowManager.defaultDisplay.getRealMetrics(it) }.widthPixels - AppUtils.dpToPx(menu.context, 138.0),
                            AppUtils.dpToPx(menu.context, -8.0),
                        )
                    } else {
                        menuPopup.showAsDropDown(
                            menu.binding.llTop,
                            DisplayMetrics().also { menu.findActivity()!!.windowManager.defaultDisplay.getRealMetrics(it) }.widthPixels - AppUtils.dpToPx(menu.context, 138.0),
                            AppUtils.dpToPx(menu.context, -8.0),
                        )
                    }

                    // The page dims only when the popup was actually shown in this call.
                    (activity as BaseActivity<*>).dimBackground()
                }
            }
        }

        /**
         * Lets Java callers reach it as a static ReadMenu method.
         */
        @JvmStatic
        fun closeActivity(menu: ReadMenu) {
            menu.callBack.finish()
        }

        /** The popup closed: the page is no longer dimmed. */
        @JvmStatic
        fun notifyMenuOpened(menu: ReadMenu) {
            (menu.findActivity() as? BaseActivity<*>)?.onPopupDismissed()
        }

        /**
         * Gives code outside the class the private callBack, with the same cast rules.
         */
        fun callBackOf(menu: ReadMenu): CallBack {
            return menu.callBack
        }
    }
}
