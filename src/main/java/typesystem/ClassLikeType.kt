/*
 * Marker type-constructor interface with no members beyond TypeConstructorMarker.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface ClassLikeType : TypeConstructorMarker
