package com.seldara.yedw.data.event

/** The reader's page height changed (posted on "PAGE_HEIGHT"). */
class PageHeightEvent(val height: Int)
