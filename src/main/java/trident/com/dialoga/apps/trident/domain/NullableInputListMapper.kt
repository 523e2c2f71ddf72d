/*
 * Mapper whose input list elements may be null; declares no members itself.
 */
package trident.com.dialoga.apps.trident.domain

interface NullableInputListMapper<I : Any, out O> : Mapper<List<I?>, List<O>> {}
