/*
 * Mapper whose output list elements may be null; declares no members itself.
 */
package trident.com.dialoga.apps.trident.domain

interface NullableOutputListMapper<I, O : Any> : Mapper<List<I>, List<O?>> {}
