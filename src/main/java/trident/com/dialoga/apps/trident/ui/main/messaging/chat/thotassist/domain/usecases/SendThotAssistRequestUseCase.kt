/*
 * Sends a free-text assistant request tied to the call in progress, then records the same text
 * locally as an outgoing message. A user, an active call and that call's uid are all required, and
 * the text must not be blank; if any check fails, nothing is sent or saved. The API call runs
 * before the save, so an exception thrown by sendRequest leaves no local message behind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistRequest

class SendThotAssistRequestUseCase @Inject constructor(
    private val thotAssistApi: ThotAssistAPI,
    private val userDataSource: UserDataSource,
    private val messiClient: MessiClient,
    private val thotAssistMessagesDataSource: ThotAssistMessagesDataSource,
    private val currentPersonalizationDataSource: CurrentSelectedThotAssistPersonalizationDataSource
) {

    suspend fun sendRequest(text: String) {
        val user = userDataSource.getUser() ?: return
        val call = messiClient.currentCall ?: return
        val uid = call.callUid ?: return
        if (text.isBlank()) {
            return
        }
        // One Date supplies the same millisecond timestamp to both the request and the saved
        // message, so the two always carry identical times.
        val date = Date()
        val personalization = currentPersonalizationDataSource.selectedPersonalization
        val request = ThotAssistRequest(
            user.userId,
            user.duid,
            call.phoneNumber.filter { it.isDigit() }.toLong(),
            call.remoteAddress.filter { it.isDigit() }.toLong(),
            date.time,
            text,
            uid,
            // A negative id means the personalization is identified by its name instead
            if (personalization.index < 0) personalization.title else personalization.index.toString()
        )
        thotAssistApi.sendRequest(request)
        val message = ThotAssistMessage(text, date.time, ThotAssistMessageType.LOCAL)
        thotAssistMessagesDataSource.saveMessage(message)
    }
}
