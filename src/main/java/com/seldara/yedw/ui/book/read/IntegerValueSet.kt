/*
 * A hash set that holds the Ints 1, 2, 3, 4 and 6 from construction.
 */
package com.seldara.yedw.ui.book.read

internal class IntegerValueSet : HashSet<Int>() {
    init {
        add(1)
        add(3)
        add(2)
        add(4)
        add(6)
    }
}
