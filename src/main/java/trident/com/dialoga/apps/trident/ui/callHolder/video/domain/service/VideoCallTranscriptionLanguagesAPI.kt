package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * Takes only codes; callers keep the selected-language state separately.
 */
interface VideoCallTranscriptionLanguagesAPI {

    fun setTranslationLanguage(code: String)

    fun setTranscriptionLanguage(code: String)

}
