/*
 * Builds the reader's bottom settings panel and keeps it in step with ReadBookConfig and the
 * stored preferences. onViewCreated seeds the text-size and spacing sliders, builds four
 * single-choice option lists from RQBean rows whose checked row is derived from the current
 * setting, fills the style row from ReadBookConfig.configList and attaches listener objects to
 * every control. The up*View methods and updateSwitches re-read the settings and redraw the
 * matching control after a change made elsewhere. switchStyle carries the layout values of the
 * current style into every style before selecting a new one. Showing the dialog raises the host's
 * bottomDialog count and dismissing it lowers the count and saves ReadBookConfig.
 */
package com.seldara.yedw.ui.book.read.config

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.camera2.internal.e_2
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.core.k
import app.about.ui.SecondaryClickListener
import app.listeners.ActionClickListener
import listeners.OtherClickListener
import app.util3.RecyclerViewUtils
import app.util3.showDialogFragment
import app.ui.settings.BottomLineDialog
import setup.RecyclerSetup
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import core.AppSettings
import core.ConfigStore
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.bean.RQBean
import com.seldara.yedw.databinding.DialogReadSettingBinding
import com.seldara.yedw.databinding.ItemReadPageModeBinding
import com.seldara.yedw.databinding.ItemReadStyleBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.help.ThemeConfig
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.youth.banner.util.BannerUtils
import np.NPFog
import callbacks.ClickActionSetup
import callbacks.KeepLightSetup
import callbacks.MouseWheelListener
import callbacks.OrientationSetup
import reader.config.callbacks.ParagraphSpacingSeekListener
import callbacks.PageAnimSetup
import callbacks.RowSpacingSeekListener
import callbacks.SelectTextListener
import callbacks.StyleClickListener
import callbacks.StyleLongClickListener
import callbacks.ModeClickListener
import callbacks.ExpandMenuListener
import callbacks.VolumeKeyListener

/**
 * Dialog fragment that must be hosted by ReadBookActivity, because onViewCreated and onDismiss
 * cast the activity with a plain cast, which throws ClassCastException for any other host.
 */
class ReadSettingDialog :
    BaseDialogFragment(R.layout.dialog_read_setting) {

    /**
     * Bound from the fragment's view through requireView, so it can only be used once the view
     * exists; every method here that touches the sliders or lists depends on that.
     */
    val binding by ConfigStore.viewBinding(this) { fragment ->
        DialogReadSettingBinding.bind(fragment.requireView())
    }

    /**
     * Row order differs from the stored pageAnim value: row index is pageAnim + 1, and pageAnim 4
     * sits in row 0. onViewCreated, upPageAnimView and ModeAdapter all follow this mapping.
     */
    val pageAnimNames =
        listOf("无","覆盖","滑动","仿真","上下")
    val clickActionNames =
        listOf("左手翻页","右手翻页")

    val orientationNames = listOf("跟随系统", "竖向", "横向", "跟随传感器")
    /**
     * Stored under "keep_light" in seconds, as the reader reads it: 60, 120, 180, and -1 (always on).
     */
    val keepLightNames = listOf("1分钟", "2分钟", "3分钟", "常亮")



    /**
     * Sets up every control from the current settings in one pass; the bottomDialog increment here
     * is paired with the decrement in onDismiss.
     */
    override fun onViewCreated(view: View) {
        (activity as ReadBookActivity).bottomDialog++
        binding.run {
            selectedStyle = ReadBookConfig.styleSelect
            styleAdapter= StyleAdapter()
            //mode
            modeAdapter = ModeAdapter()
            //字号
            val txtSize = ReadBookConfig.textSize
            // The slider takes the stored text size directly as its progress, with no scaling.
            seekReadPage.setProgress(txtSize.toFloat())
            seekReadPage.setOnSeekChangeListener(RecyclerSetup())
            //行距

            seekReadPage1.setOnSeekChangeListener(RowSpacingSeekListener(this@ReadSettingDialog))

            //段距
            seekReadPage2.setOnSeekChangeListener(ParagraphSpacingSeekListener(this@ReadSettingDialog))

            tvjm.setOnClickListener(SecondaryClickListener(this@ReadSettingDialog,10))
            tvcz.setOnClickListener(ActionClickListener(this@ReadSettingDialog,11))
            tvqt.setOnClickListener(OtherClickListener(this@ReadSettingDialog,9))

            // Each row's pic holds its index in the names list, and every row starts unchecked so
            // that exactly one matched case below checks it.
            val pageAnimList = arrayListOf<RQBean>();
            for (i in pageAnimNames.indices){
                val rqBean = RQBean()
                rqBean.pic = i
                rqBean.name = pageAnimNames[i]
                rqBean.isCheck = false
                pageAnimList.add(rqBean)
            }
            // Example: pageAnim 2 checks row 3 ("仿真"), pageAnim 4 checks row 0. A value outside
            // 0..4 leaves every row unchecked.
            when(ReadBookConfig.pageAnim){
                0 -> pageAnimList[1].isCheck = true;
                1 -> pageAnimList[2].isCheck = true;
                2 -> pageAnimList[3].isCheck = true;
                3 -> pageAnimList[4].isCheck = true;
                4 -> pageAnimList[0].isCheck = true;
            }
            recFydh.apply {
                RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, this)
                setup(PageAnimSetup(this@ReadSettingDialog, pageAnimList)).models = pageAnimList
            }

            val clickActionList = arrayListOf<RQBean>();
            for (i in clickActionNames.indices){
                val rqBean = RQBean()
                rqBean.pic = i
                rqBean.name = clickActionNames[i]
                rqBean.isCheck = false
                clickActionList.add(rqBean)
            }
            // The left-hand row is checked only when all four tap-zone keys read 1; any other
            // combination checks the right-hand row. upClickActionView repeats this test, so the
            // two must change together.
            if (ConfigStore.getPrefInt(2, this@ReadSettingDialog,"clickActionTopLeft") == 1 &&
                ConfigStore.getPrefInt(2, this@ReadSettingDialog,"clickActionMiddleLeft") == 1 &&
                ConfigStore.getPrefInt(2, this@ReadSettingDialog,"clickActionBottomLeft") == 1 &&
                ConfigStore.getPrefInt(2, this@ReadSettingDialog,"clickActionTopCenter") == 1)
                clickActionList[0].isCheck = true
            else clickActionList[1].isCheck = true
            recFyxg.apply {
                RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, this)
                setup(ClickActionSetup(this@ReadSettingDialog, clickActionList))
                    .models = clickActionList
            }


            val orientationList = arrayListOf<RQBean>();
            for (i in orientationNames.indices){
                val rqBean = RQBean()
                rqBean.pic = i
                rqBean.name = orientationNames[i]
                rqBean.isCheck = false
                // Matches by comparing the row index as text with the stored orientation, so a
                // stored "1" checks row 1; a value matching no index leaves nothing checked.
                if (i.toString() == AppSettings.screenOrientation())rqBean.isCheck = true
                orientationList.add(rqBean)
            }
            recPmfx.apply {
                RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, this)
                setup(OrientationSetup(this@ReadSettingDialog, orientationList))
                    .models = orientationList
            }


            val keepLightList = arrayListOf<RQBean>();
            for (i in keepLightNames.indices){
                val rqBean = RQBean()
                rqBean.pic = i
                rqBean.name = keepLightNames[i]
                rqBean.isCheck = false
                keepLightList.add(rqBean)
            }
            ConfigStore.getPrefString(this@ReadSettingDialog, "keep_light");
            // A missing value counts as 0, and a non-numeric string throws NumberFormatException.
            // Any other value leaves nothing checked.
            when(ConfigStore.getPrefString(this@ReadSettingDialog, "keep_light")?.toInt() ?: 0){
                60 -> keepLightList[0].isCheck = true
                120 -> keepLightList[1].isCheck = true
                180 -> keepLightList[2].isCheck = true
                -1 -> keepLightList[3].isCheck = true
            }
            recZdxp.apply {
                RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, this)
                setup(KeepLightSetup(this@ReadSettingDialog, keepLightList))
                    .models = keepLightList
            }

            // Runs before the switch listeners below are attached, so setting the restored switch
            // states goes through none of them.
            updateSwitches()


            recbjs.apply {
                RecyclerViewUtils.addItemSpacing(BannerUtils.dp2px(15f), 0, 0, this)

                // Row positions equal indices into configList, which switchStyle and the
                // selectedStyle highlight both rely on.
                val configList = ReadBookConfig.configList
                adapter = styleAdapter
                styleAdapter.setItems(configList)
            }


            sbAutoOrigin.setOnCheckedChangeListener(e_2(this@ReadSettingDialog,0))

            sbVolume.setOnCheckedChangeListener(VolumeKeyListener(this@ReadSettingDialog))

            sbMouse.setOnCheckedChangeListener(MouseWheelListener(this@ReadSettingDialog))

            sbLongPress.setOnCheckedChangeListener(SelectTextListener(this@ReadSettingDialog))

            sbExpand.setOnCheckedChangeListener(ExpandMenuListener(this@ReadSettingDialog,0))

            sbNavigation.setOnCheckedChangeListener(k(this@ReadSettingDialog,0))

            // Does nothing if the host is not ReadBookActivity or its settingLauncher is null.
            tvMoreSetting.setOnClickListener { readBookActivity()?.settingLauncher?.launch(null) }
            tvLineCustom.setOnClickListener {
                BottomLineDialog(requireActivity()).apply {
                    // After the line dialog reports back, the reader is told to reload its config.
                    callback = BottomLineDialog.Callback2 { ReadBookActivity.postUpConfig() }
                }.show()
            }
            tvTipConfig.setOnClickListener { showDialogFragment(TipConfigDialog()) }
            tvClickRegional.setOnClickListener { showDialogFragment(ClickActionConfigDialog()) }

        }
    }

    /**
     * Both adapters are created in onViewCreated; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var styleAdapter: StyleAdapter
    lateinit var modeAdapter: ModeAdapter
    /**
     * Taken from ReadBookConfig.styleSelect in onViewCreated; StyleAdapter highlights the row
     * whose position equals this value.
     */
    var selectedStyle = 0
    /**
     * Switches the active reading style while keeping the current layout: every config receives
     * the page animation, text size, spacings, paddings and header/footer line flags of the style
     * now selected, and only then does styleSelect move to position. Selecting the current style
     * returns at once.
     */
    fun switchStyle(position: Int) {
        val oldStyleSelect = ReadBookConfig.styleSelect
        if (position == oldStyleSelect) return
        ReadBookConfig.apply {
            // Runs while styleSelect still names the old style, so each field is copied from it;
            // the old config is copied onto itself. Example: styleSelect 2 with textSize 20 gives
            // every config textSize 20 before the switch.
            configList.forEach { config ->
                config.curPageAnim = (this.configList[styleSelect].curPageAnim())
                config.textSize = (this.configList[styleSelect].textSize)
                config.letterSpacing =
                    (this.configList[styleSelect].letterSpacing)
                config.lineSpacingExtra =
                    (this.configList[styleSelect].lineSpacingExtra)
                config.paragraphSpacing =
                    (this.configList[styleSelect].paragraphSpacing)
                config.titleTopSpacing =
                    (this.configList[styleSelect].titleTopSpacing)
                config.titleBottomSpacing =
                    (this.configList[styleSelect].titleBottomSpacing)
                config.paragraphIndent =
                    (this.configList[styleSelect].paragraphIndent)
                config.paddingBottom =
                    (this.configList[styleSelect].paddingBottom)
                config.paddingLeft = (this.configList[styleSelect].paddingLeft)
                config.paddingRight =
                    (this.configList[styleSelect].paddingRight)
                config.paddingTop = (this.configList[styleSelect].paddingTop)
                config.headerPaddingBottom =
                    (this.configList[styleSelect].headerPaddingBottom)
                config.headerPaddingLeft =
                    (this.configList[styleSelect].headerPaddingLeft)
                config.headerPaddingRight =
                    (this.configList[styleSelect].headerPaddingRight)
                config.headerPaddingTop =
                    (this.configList[styleSelect].headerPaddingTop)
                config.footerPaddingBottom =
                    (this.configList[styleSelect].footerPaddingBottom)
                config.footerPaddingLeft =
                    (this.configList[styleSelect].footerPaddingLeft)
                config.footerPaddingRight =
                    (this.configList[styleSelect].footerPaddingRight)
                config.footerPaddingTop =
                    (this.configList[styleSelect].footerPaddingTop)
                config.showHeaderLine =
                    (this.configList[styleSelect].showHeaderLine)
                config.showFooterLine =
                    (this.configList[styleSelect].showFooterLine)
            }
        }
        ReadBookConfig.apply {
            // Saved before styleSelect changes, so the copied values are stored first.
            save()
            styleSelect = position
            upBg()
            // Redraws both the previously selected row and the new one so the highlight moves.
            binding.run { styleAdapter.notifyItemChanged(oldStyleSelect) }
            styleAdapter.notifyItemChanged(position)
            // The "upConfig" event lets listeners elsewhere pick up the new style.
            LiveEventBus.get<Boolean>("upConfig").post(true)
            // If the night theme is on, a style switch turns it off and reapplies day/night to the
            // context and the reader.
            if (AppSettings.isNightTheme()) {
                AppSettings.setNightTheme(!AppSettings.isNightTheme())
                ThemeConfig.applyDayNight(requireContext())
                readBookActivity()!!.applyTheme()
            }
        }
    }


    /**
     * Returns null instead of throwing when the host is not ReadBookActivity.
     */
    fun readBookActivity(): ReadBookActivity? {
        return (activity as? ReadBookActivity)
    }

    /**
     * 更新分段样式
     */
    fun updateParagraphSpacing() {
        // Maps the stored spacing to the slider's three stops: 8 gives 1, 12 gives 2, and any
        // other value gives 3, each logging its own analytics event.
        if (ReadBookConfig.paragraphSpacing == 8){
            MobclickAgent.onEvent(App.instance!!,"ONE_SECTION_SPACING")
            binding.seekReadPage2.setProgress(1f)
        }else if (ReadBookConfig.paragraphSpacing == 12){
            MobclickAgent.onEvent(App.instance!!,"TWO_SECTION_SPACING")
            binding.seekReadPage2.setProgress(2f)
        }
        else{
            MobclickAgent.onEvent(App.instance!!,"THREE_SECTION_SPACING")
            binding.seekReadPage2.setProgress(3f)
        }

    }
    /**
     * 更新行距样式
     */
    fun updateRowSpacing() {
        // Sets the slider only when the paddings are 30/30/6/6 and the line spacing is 12, 14 or
        // 16 (stops 1, 2, 3). Any other combination leaves the slider where it was and logs no
        // event.
        if (ReadBookConfig.lineSpacingExtra == 12 && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6){
            MobclickAgent.onEvent(App.instance!!,"ONE_ROW_SPACING")
            binding.seekReadPage1.setProgress(1f)
        } else if (ReadBookConfig.lineSpacingExtra == 14 && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!,"TWO_ROW_SPACING")
            binding.seekReadPage1.setProgress(2f)
        }
        else if (ReadBookConfig.lineSpacingExtra == 16 && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6 ){
            MobclickAgent.onEvent(App.instance!!,"THREE_ROW_SPACING")
            binding.seekReadPage1.setProgress(3f)
        }
    }

    /** The text-size slider follows ReadBookConfig.textSize (after a change made elsewhere). */
    fun upTextSizeView() {
        // Passes the stored size unscaled, as onViewCreated does.
        binding.seekReadPage.setProgress(ReadBookConfig.textSize.toFloat())
    }

    /** The page-animation list checks the stored animation, as onViewCreated maps it (4 is row 0). */
    fun upPageAnimView() = checkOnly(binding.recFydh, if (ReadBookConfig.pageAnim == 4) 0 else ReadBookConfig.pageAnim + 1)

    /** The paddings show on the line-spacing slider, whose presets hold them. */
    fun upPaddingView() = updateRowSpacing()

    /** The tap-zone list checks left hand only when the four left and top zones all hold 1. */
    fun upClickActionView() = checkOnly(binding.recFyxg,
        if (listOf("clickActionTopLeft", "clickActionMiddleLeft", "clickActionBottomLeft", "clickActionTopCenter")
                .all { ConfigStore.getPrefInt(2, this, it) == 1 }) 0 else 1)

    /**
     * Checks the row at index and unchecks every other one in the list's BindingAdapter models,
     * then redraws the whole list. Null models change nothing, and an index outside the list
     * leaves every row unchecked.
     */
    private fun checkOnly(list: RecyclerView, index: Int) {
        val adapter = list.adapter as BindingAdapter
        adapter.models?.forEachIndexed { i, model -> (model as RQBean).isCheck = i == index }
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新开关选项
     */
    fun updateSwitches() {
        // Also resets both spacing sliders from ReadBookConfig before the switches.
        updateRowSpacing()
        updateParagraphSpacing()
        binding.run {
            // Missing keys fall back to on for auto source, volume keys, mouse wheel and text
            // selection, and to off for the expanded menu and hidden navigation bar.
            sbAutoOrigin.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "autoChangeSource", true)
            sbVolume.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "volumeKeyPage",true)
            sbMouse.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "mouseWheelPage",true)
            sbLongPress.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "selectText",true)
            sbExpand.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "expandTextMenu",false)
            sbNavigation.isChecked = ConfigStore.getPrefBoolean(this@ReadSettingDialog, "hideNavigationBar",false)
        }
    }

    /**
     * Saves ReadBookConfig so changes made through the panel persist, then lowers the host's
     * open-dialog count raised in onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()

        (activity as ReadBookActivity).bottomDialog--
    }

    /**
     * Window settings are applied here, after super.onStart, when the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Clearing the dim flag and setting dimAmount to 0 keep the page behind fully visible
            // while the panel is open.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(resources.getColor(NPFog.d(R.color.md_orange_700))))
            decorView.setPadding(0, 0, 0, 0)
            val attr = attributes
            attr.dimAmount = 0.0f
            // Bottom gravity with a match-parent width and wrap-content height makes the panel a
            // full-width strip at the bottom of the screen.
            attr.gravity = Gravity.BOTTOM
            attributes = attr
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


    /**
     * Shows one thumbnail per entry of configList, marking the row at selectedStyle; taps go to
     * StyleClickListener and long presses to StyleLongClickListener.
     */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) = binding.run {
            // Each row shows the style's current background scaled to a small thumbnail.
            imgBg.setImageDrawable(item.curRealBgDrawable(23, 23))
            // The check mark and selected background follow layoutPosition against selectedStyle,
            // so the highlight changes only when a row is rebound.
            if (holder.layoutPosition == selectedStyle) {
                ivDui.visible()
                vwBg.background = requireActivity().getDrawable(NPFog.d(R.drawable.ic_local))
            } else {
                ivDui.gone()
                vwBg.background = requireActivity().getDrawable(NPFog.d(R.drawable.ic_my_sysz))
            }
        }

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            // attachToParent is false because RecyclerView attaches the row view itself.
            return ItemReadStyleBinding.inflate(
                inflater,
                parent,
                false
            )
        }

        override fun registerListener(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding
        ) {
            binding.run {
                // Listeners are attached once per holder and receive the holder, so they can read
                // its current position when fired.
                vwBg.setOnClickListener(StyleClickListener(this@ReadSettingDialog,holder,this@StyleAdapter,0))
                vwBg.setOnLongClickListener(StyleLongClickListener(this@ReadSettingDialog,holder))
            }
        }


    }

    /**
     * Shows one button per page-animation value and highlights the one equal to
     * ReadBookConfig.pageAnim.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) = binding.run{
            // Labels follow the same mapping as pageAnimNames: values 0 to 3 show the names in
            // rows 1 to 4, and 4 shows row 0's name. Other values keep the label the row already
            // had.
            when(item){
                0 -> tvPageMode.text = "覆盖"
                1 -> tvPageMode.text = "滑动"
                2 -> tvPageMode.text = "仿真"
                3 -> tvPageMode.text = "上下"
                4 -> tvPageMode.text = "无"
            }
            // Compared against the live config at bind time, so a redraw is needed after pageAnim
            // changes.
            if (item == ReadBookConfig.pageAnim){
                tvPageMode.background = requireActivity().getDrawable(NPFog.d(R.drawable.btn_radio_on_mtrl))
                tvPageMode.setTextColor(requireActivity().resources.getColor(NPFog.d(R.color.md_pink_50)))
            }
            else{
                tvPageMode.background = requireActivity().getDrawable(NPFog.d(R.drawable.ic_lianzai))
                tvPageMode.setTextColor(requireActivity().resources.getColor(NPFog.d(R.color.md_red_600)))
            }

        }

        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(
                inflater, parent
            )
        }

        override fun registerListener(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding
        ) {
            // One listener per holder, carrying the dialog and this adapter so a tap can redraw
            // the buttons.
            binding.tvPageMode.setOnClickListener(ModeClickListener(holder,0,this@ReadSettingDialog,this@ModeAdapter))
        }
    }
}
