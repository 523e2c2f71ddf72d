/*
 * The transcription payload, holding the list of transcriptions, a uid and a userId. Its JSON
 * adapter requires all three and rejects null for each.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVideoTranscriptionResponseBody(
    val transcriptions: List<VideoTranscriptionResponseTranscription>,
    val uid: String,
    @Json(name = "userId")
    val userId: String,
)
