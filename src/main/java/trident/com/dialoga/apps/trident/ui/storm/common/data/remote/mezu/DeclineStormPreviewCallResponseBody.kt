/*
 * Innermost part of the decline reply: a success flag and a non-null type.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclineStormPreviewCallResponseBody(
    val success: Boolean,
    val type: String
)
