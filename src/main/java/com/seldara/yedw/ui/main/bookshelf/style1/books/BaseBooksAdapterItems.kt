package com.seldara.yedw.ui.main.bookshelf.style1.books

import com.seldara.yedw.data.entities.Book

/** The shelf's books as the shelf reads them (getItems). */
val BaseBooksAdapter<*>.items: List<Book>
    get() = getItems()
