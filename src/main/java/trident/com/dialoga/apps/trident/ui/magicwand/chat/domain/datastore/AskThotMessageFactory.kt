/*
 * Builds user-side and assistant-side chat messages from a count, an id and a timestamp, so
 * callers can create either role through one interface.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import java.util.Date
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage

interface AskThotMessageFactory {
    fun createUserMessage(count: Int, id: String, timestamp: Date): AskThotMessage
    fun createAssistantMessage(count: Int, id: String, timestamp: Date): AskThotMessage
}
