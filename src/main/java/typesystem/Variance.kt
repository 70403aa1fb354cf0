/*
 * Variance kinds, each printing the keyword passed to its constructor, so IN shows as in.
 */
package typesystem

enum class  Variance (private val presentation: String) {
    IN("in")
    , OUT("out")
    , INV("");

    override fun toString(): String = presentation
}
