package com.seldara.yedw.data.bean

/** How many items of a list are selected (selectCount), out of how many (allCount). */
class SeletionBean(var allCount: Int, var selectCount: Int)
