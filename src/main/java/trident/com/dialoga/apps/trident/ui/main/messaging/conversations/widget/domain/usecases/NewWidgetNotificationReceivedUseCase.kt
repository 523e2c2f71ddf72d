/*
 * Turns a widget push notification into a stored conversation. It needs a user with a non-null
 * userId and a payload that Gson parses and prepareConversation accepts, and otherwise returns
 * without storing anything. If a conversation with the same id is already stored in the ACCEPTED
 * state, the accept is sent to the widget API again before the stored record is replaced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import com.google.gson.Gson
import trident.com.dialoga.apps.trident.external.widget.OnWidgetNewConversationEvent
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.AcceptWidgetRequest

class NewWidgetNotificationReceivedUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val widgetDataSource: WidgetDataSource,
    private val widgetAPI: WidgetAPI
) {

    suspend fun processNotification(pushNotification: JSONObject) {
        val user = userDataSource.getUser() ?: return
        val userId = user.userId ?: return
        val parsed = Gson().fromJson(pushNotification.toString(), OnWidgetNewConversationEvent::class.java)
            .prepareConversation() ?: return

        // This read must come before the insert below, because the insert replaces the record
        // whose previous state decides whether to re-send the accept.
        widgetDataSource.fetchWidget(parsed.conversationId)?.apply {
            if (this.state == WidgetState.ACCEPTED) {
                val event = AcceptWidgetRequest(userId, parsed.conversationId, parsed.widgetType)
                widgetAPI.acceptWidget(event)
            }
        }

        // Runs whether or not a record already existed. An exception from acceptWidget propagates
        // and skips this insert.
        widgetDataSource.insertConversation(parsed)
    }
}
