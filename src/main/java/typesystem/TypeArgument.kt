/*
 * Empty marker interface for the elements held in TypeArgumentList.
 */
package typesystem

interface TypeArgument
