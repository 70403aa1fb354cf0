package declarations

/**
 * Stand-in for a Kotlin compiler declaration marker that kotlin-reflect does not ship
 * (typesystem.TypeSystemContext names it). A marker only: it has no members.
 */
interface Declaration
