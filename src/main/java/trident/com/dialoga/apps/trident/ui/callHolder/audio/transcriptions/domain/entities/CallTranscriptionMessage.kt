package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities

/**
 * Represents a live transcription message for ongoing calls.
 */
class CallTranscriptionMessage(
    val id: String,
    val outgoing: Boolean,
    val text: String,
    val translation: String?,
    val finalResult: Boolean,
    val confidence: Double
)
