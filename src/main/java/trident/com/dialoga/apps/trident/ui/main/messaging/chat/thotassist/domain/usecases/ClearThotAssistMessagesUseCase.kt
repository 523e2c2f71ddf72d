/*
 * Resets the stored assistant chat so that it holds just a fresh welcome message. The work runs in
 * a coroutine on the injected scope, so resetMessages returns before the store changes and callers
 * cannot wait for it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource

class ClearThotAssistMessagesUseCase @Inject constructor(
    private val thotAssistMessagesDataSource: ThotAssistMessagesDataSource,
    private val getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase,
    private val tridentScope: TridentScope
) {
    fun resetMessages() {
        tridentScope.launch {
            // Clearing must come before the save, or the new welcome message would be wiped with
            // the rest.
            thotAssistMessagesDataSource.clear()
            val welcomeMessage = getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage()
            thotAssistMessagesDataSource.saveMessage(welcomeMessage)
        }
    }
}
