/*
 * Holds one transcription entry read by Moshi's generated adapter. Only username and userId may be
 * null; every other field must be present and not null.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTranscriptionResponseTranscription(
    val message: String,
    val userColor: String,
    val date: String,
    val minute: Int,
    val uid: String,
    val translations: Map<String, Map<String, String>>,
    val clientId: String,
    val event: String,
    val username: String?,
    val userId: String?
)
