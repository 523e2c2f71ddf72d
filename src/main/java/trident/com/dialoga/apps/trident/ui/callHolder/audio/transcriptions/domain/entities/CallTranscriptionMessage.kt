package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities

/**
 * Represents a live transcription message for ongoing calls.
 */
class CallTranscriptionMessage(
    val messageId: String,
    val isPartial: Boolean,
    val text: String,
    val speakerName: String?,
    val isFinal: Boolean,
    val startTime: Double
)
