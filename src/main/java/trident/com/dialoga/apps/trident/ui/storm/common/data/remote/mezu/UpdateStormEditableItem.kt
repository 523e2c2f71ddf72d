/*
 * Holds one key and value pair for the editable storm data.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

data class UpdateStormEditableItem (
    val key: String,
    val value: String
)
