/*
 * Top level of the answer reply: a success flag and an optional nested data object.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerStormPreviewCallResponse(
    val success: Boolean,
    val data: AnswerStormPreviewCallResponseData?
)
