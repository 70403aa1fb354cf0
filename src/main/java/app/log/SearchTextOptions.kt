package app.log

/** A book source's group field holds several groups, split at commas or semicolons. */
object SearchTextOptions {

    @JvmField
    val splitGroupRegex = Regex("[,;，；]")

    val groupSplitPattern: Regex get() = splitGroupRegex

    val splitPattern: Regex get() = splitGroupRegex
}
