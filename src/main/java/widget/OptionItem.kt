package widget

/** A choice shown by its [title] that stands for [value]. */
data class OptionItem<T>(val title: String, val value: T) {
    override fun toString(): String = title
}
