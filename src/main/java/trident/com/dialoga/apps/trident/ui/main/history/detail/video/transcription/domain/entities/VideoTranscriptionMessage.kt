/*
 * One transcription entry for the domain layer; originalText, username and userId may be null,
 * every other field is required.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities

data class VideoTranscriptionMessage(
    val message: String,
    val originalText: String?,
    val userColor: String,
    val date: String,
    val minute: Int,
    val uid: String,
    val clientId: String,
    val event: String,
    val username: String?,
    val userId: String?
)
