/*
 * One-method contract for deciding whether two simple types are equal.
 */
package typesystem

interface TypeEqualityChecker {
    fun areEqualSimple(a: SimpleKotlinType, b: SimpleKotlinType): Boolean
}
