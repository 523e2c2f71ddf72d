/*
 * Declares a suspend call that returns the ThotAssistMessage list for an id, so callers need a
 * coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

interface THOTAssistMessagesAPI {

   suspend fun fetchMessages(id: String):  List<ThotAssistMessage>
}
