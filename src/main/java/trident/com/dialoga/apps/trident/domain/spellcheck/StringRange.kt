/*
 * Holds a string together with an IntRange, with data-class equality and copy.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

data class StringRange(val text : String, val range : IntRange)
