package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import java.util.Date
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage

interface AskThotMessageFactory {
    /**
     * Takes an Int id, while AskThotMessage stores its ID as a String.
     */
    fun createUserMessage(id: Int, text: String, time: Date): AskThotMessage
    fun createAssistantMessage(id: Int, text: String, time: Date): AskThotMessage
}
