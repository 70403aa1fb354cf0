package com.seldara.yedw.data.bean

/** The book source manager's search word, posted to its lists on UP_BOOK_SOURCE. */
class SearchSourceBean(var keyWord: String? = null)
