/*
 * Decline-side counterpart of the answer reply: a required success flag and optional nested data.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclineStormPreviewCallResponse(
    val success: Boolean,
    val data: DeclineStormPreviewCallResponseData?
)
