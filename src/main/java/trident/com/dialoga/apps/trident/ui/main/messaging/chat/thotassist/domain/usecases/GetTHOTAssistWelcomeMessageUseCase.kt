/*
 * Builds the assistant's welcome message from a localized string resource, stamped with the
 * current time and marked with the LLM origin.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

class GetTHOTAssistWelcomeMessageUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Each call makes a new message with a new timestamp and stores nothing, so
     * ClearThotAssistMessagesUseCase saves the result itself.
     */
    fun buildWelcomeMessage(): ThotAssistMessage {
        return ThotAssistMessage(
            text = context.getString(R.string.thot_assist_welcome_message),
            timestamp = System.currentTimeMillis(),
            origin = ThotAssistMessageType.LLM
        )
    }
}
