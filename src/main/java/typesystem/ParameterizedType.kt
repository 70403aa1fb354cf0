/*
 * Member-less SimpleKotlinType subtype taken by TypeSystemContext's raw and declaration queries.
 */
package typesystem

interface ParameterizedType : SimpleKotlinType
