/*
 * Declares the outgoing requests that change a participant's transcription language, or the
 * language its transcription is translated into, for a given room session.
 */
package app.dialoga.io.hallesKit.video.signaling

interface VideoCallLanguageSignalingProtocol {
    fun changeTranscriptionLanguage(languageCode : String, roomId : Long, sessionId : Long, userColor : String)
    fun changeTranscriptionTranslationLanguage(languageCode : String, roomId : Long, sessionId : Long, userColor : String)
}
