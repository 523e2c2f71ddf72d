package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

/**
 * How a transcription row is drawn: by whose speech it is, and whether it carries a translation.
 */
enum class RealTimeVideoCallTranscriptionContentType {
    Local,
    Remote,
    LocalTranslation,
    RemoteTranslation
}
