/*
 * The top-level transcription response: a success flag plus a data wrapper that holds the body.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVideoTranscriptionResponse(
    val success: Boolean,
    val data: GetVideoTranscriptionResponseData,
)
