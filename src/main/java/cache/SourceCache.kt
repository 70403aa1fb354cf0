package cache

/** Entries kept for the book-source screen while enabled; the screen clears them when it closes otherwise. */
object SourceCache {
    @JvmField
    var enabled = false

    @JvmField
    val entries = hashMapOf<String, Any>()
}
