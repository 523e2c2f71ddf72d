/*
 * Switches simultaneous translation to a language code, but only while a call is active. The state
 * manager gets the code together with the current call's type, and then the code is recorded as
 * the selected simultaneous-translation language.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import javax.inject.Inject

class ChangeSimultaneousTranslationUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val simultaneousTranslationStateManager: SimultaneousTranslationStateManager,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
) {

    fun changeSimultaneousTranslation(code: String) {
        // With no current call, it returns at once: neither the state manager nor the recorded
        // selection changes.
        val call = messiClient.currentCall ?: return
        simultaneousTranslationStateManager.updateLanguage(code, call.getCallType())
        val language = CallLanguage(code)
        currentCallSelectedLanguagesDataSource.setSelectedSimultaneousTranslationLanguage(language)
    }

}
