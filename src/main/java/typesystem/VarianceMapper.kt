/*
 * Maps each library variance kind to this package's Variance; Java sees it as class
 * VarianceMapper.
 */
@file:JvmName("VarianceMapper")

package typesystem

import kotlin.reflect.jvm.internal.impl.types.Variance as VarianceKind

fun mapVariance(varianceKind: VarianceKind): Variance = when (varianceKind) {
    VarianceKind.INVARIANT -> Variance.INV
    VarianceKind.IN_VARIANCE -> Variance.IN
    VarianceKind.OUT_VARIANCE -> Variance.OUT
}
