/*
 * Declares, without bodies, the operations a type checker needs over this package's markers and
 * the reflection library's type-model markers: constructor tests, argument and parameter access,
 * nullability, flexible bounds, variance, aliases and declaration lookup. Because it extends
 * TypeEqualityChecker, any implementation must also supply areEqualSimple. Several imports are
 * renamed: ClassTypeMarker is DynamicTypeMarker, TypeMarker is SimpleTypeMarker,
 * CallableTypeMarker is FlexibleTypeMarker and TypeProjectionMarker is TypeParameterMarker, so the
 * signatures here read through those aliases.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.IntersectionTypeConstructorMarker as IntersectionMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker as TypeVariableMarker
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker as ClassTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as TypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker as CallableTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker as TypeProjectionMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import types.TypeAliasMarker
import types.TypeAttributesMarker
import types.TypeConstraintMarker
import types.TypeFlagsMarker
import types.TypeSubstitutorMarker
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor

import declarations.Declaration
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

interface TypeSystemContext : TypeEqualityChecker {

     /**
      * The result is nullable, so callers must handle a missing substitutor.
      */
     fun captureFromArguments(type: SimpleKotlinType): TypeSubstitutorMarker?

     fun areEqualConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean

     fun isStubType(type: SimpleKotlinType): Boolean

     fun isCommonFinal(constructor: TypeConstructorMarker): Boolean

     fun getArgumentList(type: SimpleKotlinType): TypeArgumentListMarker

     fun isRawType(type: ParameterizedType): Boolean

     /**
      * Nullable result, unlike getArgument, which takes a type instead of a list and returns a
      * non-null argument.
      */
     fun getArgumentAt(list: TypeArgumentListMarker, index: Int): TypeArgument?

     fun setTypeConstructor(type: SimpleKotlinType, constructor: TypeConstructorMarker)

     fun getTypeArguments(type: KotlinTypeMarker): List<TypeArgument>

     /**
      * Takes a TypeParameterMarker through the alias and answers with this package's Variance
      * enum.
      */
     fun varianceOf(projection: TypeProjectionMarker): Variance

     fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean

     /**
      * Takes a FlexibleTypeMarker and may return null; lowerBound below has the same shape.
      */
     fun upperBound(type: CallableTypeMarker): TypeMarker?

     fun isInterfaceConstructor(constructor: TypeConstructorMarker): Boolean

     /**
      * Returns a library SimpleTypeMarker, not this package's SimpleKotlinType.
      */
     fun withNullability(type: SimpleKotlinType, nullable: Boolean): TypeMarker

     fun isInnerClass(constructor: TypeConstructorMarker): Boolean

     fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean

     fun getArgumentCount(type: KotlinTypeMarker): Int

     /**
      * Converts a FlexibleTypeMarker into a nullable DynamicTypeMarker, both named here through
      * aliases.
      */
     fun asClassType(type: CallableTypeMarker): ClassTypeMarker?

     fun isNotNullable(type: SimpleKotlinType): Boolean

     fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructorMarker?

     fun lowerTypeOf(type: CapturedType): TypeMarker?

     fun isStarProjection(type: SimpleKotlinType): Boolean

     /**
      * The elements are TypeParameterMarker values, matching what varianceOf and isSameProjection
      * take.
      */
     fun getParameters(type: TypeConstructorMarker): List<TypeProjectionMarker>

     fun getParametersCount(constructor: TypeConstructorMarker): Int

     fun typeAttributesFrom(list: ArrayList<*>): TypeAttributesMarker?

     fun getParameterProjection(type: TypeConstructorMarker, index: Int): TypeProjectionMarker

     /**
      * The result type is TypeFlagsMarker, distinct from the TypeAttributesMarker that the other
      * getters return.
      */
     fun getAttributes(type: KotlinTypeMarker): TypeFlagsMarker

     fun isDenotable(constructor: TypeConstructorMarker): Boolean

     fun isFlexible(type: KotlinTypeMarker): Boolean

     fun hasFlexibleTypeConstructor(type: SimpleKotlinType): Boolean

     fun getParameterAt(type: SimpleKotlinType, index: Int): TypeArgument?

     fun isNullable(type: ParameterizedType): Boolean

     fun simpleTypeOf(type: KotlinTypeMarker): SimpleKotlinType?

     fun getTypeParameterSet(type: SimpleKotlinType): Set<*>?

     fun isStarTypeArgument(argument: TypeArgument): Boolean

     fun lowerBound(type: CallableTypeMarker): TypeMarker?

     fun isMarkedNullable(type: SimpleKotlinType): Boolean

     fun isCapturedType(type: SimpleKotlinType): Boolean

     /**
      * Both the collection and its elements may be null, so callers check at both levels.
      */
     fun getSupertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker?>?

     fun asParameterized(type: SimpleKotlinType): ParameterizedType

     fun isDynamic(type: SimpleKotlinType): Boolean

     fun withConstraint(type: SimpleKotlinType, constraint: TypeConstraintMarker): TypeMarker

     /**
      * Non-null result, a TypeVariableTypeConstructorMarker reached through the alias.
      */
     fun asTypeVariable(type: KotlinTypeMarker): TypeVariableMarker

     fun asSimpleType(type: KotlinTypeMarker): TypeMarker

     fun getArgument(type: KotlinTypeMarker, index: Int): TypeArgument

     fun transformType(type: KotlinTypeMarker): KotlinTypeMarker

     fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean

     fun isSameProjection(projection: TypeProjectionMarker, constructor: TypeConstructorMarker): Boolean

     fun getVariance(argument: TypeArgument): Variance

     /**
      * Takes this program's alias marker and may yield a library TypeAliasDescriptor or null.
      */
     fun substituteAlias(alias: TypeAliasMarker): TypeAliasDescriptor?

     fun getTypeProjectionAttributes(argument: TypeArgument): TypeAttributesMarker

     fun getTypeProjection(type: ParameterizedType): TypeAttributesMarker

     /**
      * Nullable result, an IntersectionTypeConstructorMarker reached through the alias.
      */
     fun typeIntersection(type: ClassLikeType): IntersectionMarker?

     fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleKotlinType?

     fun argumentListSize(list: TypeArgumentListMarker): Int

     fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean

     /**
      * Returns the library's concrete TypeConstructor, not a TypeConstructorMarker as
      * typeConstructorOf does.
      */
     fun getTypeConstructor(type: SimpleKotlinType): TypeConstructor?

     fun getTypeVariableArguments(type: KotlinTypeMarker): TypeAttributesMarker

     fun isNothing(type: KotlinTypeMarker): Boolean

     fun getTypeConstraint(type: ParameterizedType): TypeConstraintMarker

     fun isPrimitive(type: KotlinTypeMarker): Boolean

     /**
      * Yields this program's Declaration, whereas getDeclarationDescriptor yields the library's
      * DeclarationDescriptor; both may be null.
      */
     fun getDeclaration(type: ParameterizedType): Declaration?

     fun getDeclarationDescriptor(type: SimpleKotlinType): DeclarationDescriptor?

     fun isNullableType(type: KotlinTypeMarker): Boolean
}
