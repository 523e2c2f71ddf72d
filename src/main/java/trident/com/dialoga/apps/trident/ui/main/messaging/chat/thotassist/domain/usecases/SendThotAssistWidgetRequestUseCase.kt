/*
 * Sends an assistant request for a given chat widget and stores the text as a local message under
 * that chat id. It needs a signed-in user and non-blank text, or it returns without sending or
 * saving. The save happens only after sendWidget returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistWidgetRequest

class SendThotAssistWidgetRequestUseCase @Inject constructor(
    private val thotAssistApi: ThotAssistAPI,
    private val userDataSource: UserDataSource,
    private val widgetMessagesDataSource: ThotAssistWidgetMessagesDataSource
) {

    suspend fun sendWidgetRequest(chatId: String, text: String) {
        val user = userDataSource.getUser() ?: return
        if (text.isBlank()) {
            return
        }
        val date = Date()
        val request = ThotAssistWidgetRequest(
            user.userId,
            date.time,
            user.duid,
            chatId,
            text,
            "${chatId}${date.time}"
        )
        thotAssistApi.sendWidget(request)
        val message = ThotAssistMessage(text, date.time, ThotAssistMessageType.LOCAL)
        widgetMessagesDataSource.saveMessage(chatId, message)
    }
}
