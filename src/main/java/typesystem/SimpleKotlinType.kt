/*
 * Base marker for this package's types, tying them to KotlinTypeMarker.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface SimpleKotlinType : KotlinTypeMarker
