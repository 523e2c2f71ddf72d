/*
 * Port for sending transcription language codes; the module binds it to the presence-manager
 * implementation.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

interface CallTranscriptionLanguagesAPI {
    fun setIncomingTranscriptionLanguage(code: String)
    fun setTranscriptionLanguage(code: String, source: String)
}
