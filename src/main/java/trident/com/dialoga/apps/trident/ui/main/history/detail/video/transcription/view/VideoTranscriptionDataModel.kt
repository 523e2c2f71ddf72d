/*
 * Display-ready transcription line that the view model builds from each fetched message.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

data class VideoTranscriptionDataModel(
    val isLocal:      Boolean,
    val text:         String,
    val time:         String,
    val timestamp:    Long,
    val originalText: String?,
    val color:        String,
)
