/*
 * Sends a user's text to a member through the assistant API and records it locally as a sent
 * message. The current user, the selected personalization and one timestamp are used to build the
 * request. After the API call, the text is saved as a LOCAL message under the same to key that the
 * received-member use case uses. A missing user or blank text returns before any request is made.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMemberRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

class SendThotAssistMemberRequestUseCase @Inject constructor(
    private val api: ThotAssistAPI,
    private val userDataSource: UserDataSource,
    private val memberMessagesDataSource: ThotAssistMemberMessagesDataSource,
    private val personalizationDataSource: CurrentSelectedThotAssistPersonalizationDataSource
) {
    suspend fun send(to: String, text: String) {
        val user = userDataSource.getUser() ?: return

        if (text.isBlank()) return

        val date = Date()
        // The selection becomes the request's totConfiguration: index 3 yields "3", while index -1
        // yields the title instead.
        val personalization = personalizationDataSource.selectedPersonalization
        // A negative index falls back to the personalization's title
        val selectedAssistId = if (personalization.index < 0) {
            personalization.title
        } else {
            personalization.index.toString()
        }

        // Both from and userId carry the current user's id.
        val request = ThotAssistMemberRequest(
            tms = date.time,
            userId = user.userId,
            duid = user.duid,
            from = user.userId,
            to = to,
            text = text,
            totConfiguration = selectedAssistId
        )

        api.sendMember(request)

        val message = ThotAssistMessage(
            text = text,
            timestamp = date.time,
            origin = ThotAssistMessageType.LOCAL
        )

        // This line is reached only if sendMember returns normally, so a thrown API error leaves
        // no local copy.
        memberMessagesDataSource.saveMessage(to, message)
    }
}
