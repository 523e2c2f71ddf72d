/*
 * Key-value pair holding one edited field of a storm result.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormEditableItem (
        val key: String,
        val value: String
)
