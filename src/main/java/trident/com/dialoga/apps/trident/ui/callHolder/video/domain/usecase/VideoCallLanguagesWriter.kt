/*
 * Contract for passing the video call's transcription languages and translation languages, each as
 * an ArrayList of CallLanguage.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

/**
 * Video-specific language writer.
 */
interface VideoCallLanguagesWriter {
    fun setTranscriptionLanguages(languages: ArrayList<CallLanguage>)
    fun setTranslationLanguages(languages: ArrayList<CallLanguage>)
}
