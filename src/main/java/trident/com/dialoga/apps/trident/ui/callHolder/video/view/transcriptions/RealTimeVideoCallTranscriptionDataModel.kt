/*
 * Holds one transcription line and derives which of four content types it is.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

data class RealTimeVideoCallTranscriptionDataModel(
    val messageID: String,
    val isLocal: Boolean,
    val text: String,
    val originalText: String?,
    val time: String,
    val color: String
) {
    val contentType: RealTimeVideoCallTranscriptionContentType
        get() = when {
            // A null, empty or whitespace-only originalText counts as no translation. With isLocal
            // true, an originalText of "  " gives Local, and one of "hola" gives LocalTranslation.
            originalText.isNullOrBlank() -> when (isLocal) {
                true -> RealTimeVideoCallTranscriptionContentType.Local
                false -> RealTimeVideoCallTranscriptionContentType.Remote
            }

            else -> when (isLocal) {
                true -> RealTimeVideoCallTranscriptionContentType.LocalTranslation
                false -> RealTimeVideoCallTranscriptionContentType.RemoteTranslation
            }
        }
}
