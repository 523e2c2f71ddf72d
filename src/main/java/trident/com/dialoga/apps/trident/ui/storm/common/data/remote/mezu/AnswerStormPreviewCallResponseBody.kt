/*
 * Innermost part of the answer reply: a success flag, a required type and an optional callOrder
 * string.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerStormPreviewCallResponseBody(
    val success: Boolean,
    val type: String,
    val callOrder: String?
)
