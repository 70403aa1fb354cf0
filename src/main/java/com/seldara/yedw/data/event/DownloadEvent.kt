package com.seldara.yedw.data.event

import com.seldara.yedw.data.entities.Book

/** A book's cache download changed state (posted on "cache_status"). */
class DownloadEvent(val status: Int, val book: Book)
