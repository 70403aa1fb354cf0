package types

/**
 * Stand-in for a Kotlin compiler type-system marker that kotlin-reflect does not ship
 * (typesystem.TypeSystemContext names it). A marker only: it has no members.
 */
interface TypeAttributesMarker
