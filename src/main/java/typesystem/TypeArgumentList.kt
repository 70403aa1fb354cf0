/*
 * An ArrayList of TypeArgument that is also a TypeArgumentListMarker; the constructor value sets
 * only the initial capacity.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

import java.util.ArrayList

class TypeArgumentList(capacity: Int) : ArrayList<TypeArgument>(capacity), TypeArgumentListMarker {
    /**
     * Each override only forwards to ArrayList, comparing elements by equals.
     */
    override fun contains(element: TypeArgument): Boolean
        = super.contains(element)
    override fun indexOf(element: TypeArgument): Int
        = super.indexOf(element)
    override fun lastIndexOf(element: TypeArgument): Int
        = super.lastIndexOf(element)
    override fun remove(element: TypeArgument): Boolean
        = super.remove(element)
    override val size: Int get() = super.size
}
