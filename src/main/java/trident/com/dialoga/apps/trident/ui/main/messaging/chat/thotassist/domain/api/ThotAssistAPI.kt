/*
 * Sends requests to the assistant, with one method per request data class. Each method takes one
 * request and returns Unit. None is suspend, so no reply or result comes back through these calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMemberRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistWidgetRequest

interface ThotAssistAPI {

    fun sendExternalConversation(request: ThotAssistExternalConversationRequest)
    fun sendWidget(request: ThotAssistWidgetRequest)
    fun sendMember(request: ThotAssistMemberRequest)
    fun sendRequest(request: ThotAssistRequest)
}
