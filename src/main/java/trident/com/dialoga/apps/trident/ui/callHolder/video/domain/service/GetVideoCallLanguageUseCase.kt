package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import java.util.Locale
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource

class GetVideoCallLanguageUseCase @Inject constructor(
        private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
) {

    /**
     * Maps a two-letter login language to a region tag, e.g. "pt" to "pt-PT". Any other value
     * falls back to the device locale tag.
     */
    fun videoCallLanguage(): String {
        return when (imLanguageProfileDataSource.loginLanguage) {
            "en" -> "en-US"
            "es" -> "es-ES"
            "it" -> "it-IT"
            "fr" -> "fr-FR"
            "de" -> "de-DE"
            "pt" -> "pt-PT"
            else -> Locale.getDefault().toLanguageTag()
        }
    }

}
