/*
 * Value record of an id, a type string and a Long date.
 */
package trident.com.dialoga.apps.trident.domain.totalHistory

data class HistoryIndex(val id: String, val type: String, val date: Long)
