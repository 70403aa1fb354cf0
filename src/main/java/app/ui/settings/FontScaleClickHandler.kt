package app.ui.settings

import com.seldara.yedw.ui.adapter.XSNumAdapter

/** The font scale list's click target: XSNumClickListener hands the pick to [dialog]'s selectListener. */
class FontScaleClickHandler(@JvmField val dialog: FontScaleDialog) : XSNumAdapter.XSNumItemClickListener
