/*
 * Describes one column with its value and four flags: visible, editable, telephone and url. None
 * of its fields is nullable.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormCallDetailsOriginalItem(
        val column: String,
        val value: String,
        val visible: Boolean,
        val editable: Boolean,
        val telephone: Boolean,
        val url: Boolean
)
