package com.seldara.yedw.ui.main.jingxuan

/** [count] different random positions below [size] (all of them when size is smaller). */
fun pickIndices(count: Int, size: Int): IntArray = (0 until size).shuffled().take(count).toIntArray()
