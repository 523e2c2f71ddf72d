/*
 * Pairs a required success flag with an optional body that may be null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclineStormPreviewCallResponseData (
    val success: Boolean,
    val body: DeclineStormPreviewCallResponseBody?,
)
