/*
 * Holds one column of a preview call's record: its name, its text value and four boolean display
 * flags.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormPreviewCallDetailsOriginalItem (

    val column: String,

    val value: String,

    val visible: Boolean,

    val editable: Boolean,

    val telephone: Boolean,

    val url: Boolean
)
