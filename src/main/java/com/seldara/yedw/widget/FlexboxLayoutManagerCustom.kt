package com.seldara.yedw.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/** Lays the search history words out in rows that wrap, left to right. */
class FlexboxLayoutManagerCustom(context: Context) : FlexboxLayoutManager(context)
