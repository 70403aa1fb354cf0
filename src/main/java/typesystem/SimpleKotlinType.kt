package typesystem

/**
 * Marks the simple form of a KotlinTypeMarker. Several queries accept only this narrower form.
 */
interface SimpleKotlinType : KotlinTypeMarker
