/*
 * Switches voice translation to a language code. It updates the voice state manager first and then
 * records the selection. Unlike the simultaneous-translation use case, it does not check for an
 * active call.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import javax.inject.Inject

class ChangeVoiceTranslationUseCase @Inject constructor(
    private val voiceTranslationStateManager: VoiceTranslationStateManager,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    ) {


    fun changeVoiceTranslation(code: String) {
        voiceTranslationStateManager.updateLanguage(code)
        val language = CallLanguage(code)
        currentCallSelectedLanguagesDataSource.setSelectedVoiceTranslationLanguage(language)
    }
}
