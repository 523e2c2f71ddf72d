/*
 * The data wrapper inside the transcription response, pairing the transcription body with an
 * action string.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVideoTranscriptionResponseData(
    val body: GetVideoTranscriptionResponseBody,
    val action: String,
)
