/*
 * Marker for captured types, adding nothing to SimpleKotlinType.
 */
package typesystem

interface CapturedType : SimpleKotlinType
