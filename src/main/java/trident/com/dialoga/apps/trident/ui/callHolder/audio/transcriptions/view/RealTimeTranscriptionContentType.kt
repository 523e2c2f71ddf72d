package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

/** How a transcription row is drawn: whose speech it is, and whether it carries a translation. */
enum class RealTimeTranscriptionContentType {
    Local,
    Remote,
    LocalTranslation,
    RemoteTranslation
}
