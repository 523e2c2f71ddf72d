/*
 * Changes the transcription language for one direction of the call. Each method first sends the
 * code with a fixed source label, then records the same code as the selected language for that
 * direction. Because the send comes first, an exception from it leaves the recorded selection
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import javax.inject.Inject

class ChangeCallTranscriptionUseCase @Inject constructor(
    private val callTranscriptionLanguagesAPI: CallTranscriptionLanguagesAPI,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource
) {

    /**
     * For "es", sends ("es", "incoming") and then stores CallLanguage("es") as the selected
     * incoming language.
     */
    fun changeIncomingTranscription(code: String) {
        callTranscriptionLanguagesAPI.setTranscriptionLanguage(code = code, source = "incoming")
        val language = CallLanguage(code)
        currentCallSelectedLanguagesDataSource.setSelectedIncomingLanguage(language)
    }

    /**
     * Same as the incoming path, but with the "outgoing" label and the outgoing selection.
     */
    fun changeOutgoingTranscription(code: String) {
        callTranscriptionLanguagesAPI.setTranscriptionLanguage(code = code, source = "outgoing")
        val language = CallLanguage(code)
        currentCallSelectedLanguagesDataSource.setSelectedOutgoingLanguage(language)
    }

}
