/*
 * Marks an external conversation as read on the server, then clears its local unread state. It
 * returns silently when the conversation or the user cannot be found, or when the conversation's
 * state is not ACCEPTED.
 */
package trident.com.dialoga.apps.trident.domain.im

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.MarkAsReadExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class MarkExternalConversationAsReadUseCase @Inject constructor(
	private val unreadDataStore: ExternalConversationUnreadDataStore,
	private val externalConversationApi: ExternalConversationAPI,
	private val userDataSource: UserDataSource,
	private val conversationDataStore: ExternalConversationDataStore
) {
	suspend operator fun invoke(externalConversationId: String) {
		val conv = conversationDataStore.findConversation(externalConversationId) ?: return
		val user = userDataSource.getUser() ?: return
		if (conv.state !== ExternalConversationState.ACCEPTED) {
			return
		}

		val zone = TimeZone.getDefault()
		val now = Date()
		val nowTms = now.time

		// The first argument is the zone's offset at this instant in minutes, daylight saving
		// included; for example, UTC+2 gives 7200000 ms / 60000 = 120.
		val request = MarkAsReadExternalConversationRequest(
			zone.getOffset(now.time) / 60000,
			now.time,
			nowTms,
			user.userId,
			user.duid,
			conv.bot,
			conv.tel,
			externalConversationId,
			zone.id
		)

		externalConversationApi.markExternalConversationAsRead(request)
		// Clearing runs only after the API call returns, so a failure thrown by that call leaves
		// the conversation unread locally.
		unreadDataStore.clearUnread(externalConversationId)
	}
}
