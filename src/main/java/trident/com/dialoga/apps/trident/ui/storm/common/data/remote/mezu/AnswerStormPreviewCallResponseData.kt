/*
 * Middle layer of the answer reply: a success flag and an optional body object.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerStormPreviewCallResponseData(
    val success: Boolean,
    val body: AnswerStormPreviewCallResponseBody?
)
