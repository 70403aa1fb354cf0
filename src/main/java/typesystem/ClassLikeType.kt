package typesystem

/**
 * Extends TypeConstructorMarker, so it is accepted wherever a constructor marker is expected.
 */
interface ClassLikeType : TypeConstructorMarker
