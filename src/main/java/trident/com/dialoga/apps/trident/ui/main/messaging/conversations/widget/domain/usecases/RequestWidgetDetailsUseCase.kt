/*
 * Asks the server for a widget chat's details. It needs both the current user and the stored chat,
 * and returns silently if either is missing. The GetWidgetDetailsRequest combines the user's id
 * and duid with the chat id and widget type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.GetWidgetDetailsRequest

class RequestWidgetDetailsUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val widgetDataSource: WidgetDataSource,
    private val widgetApi: WidgetAPI
) {
    suspend operator fun invoke(chatId: String) {
        val currentUser = userDataSource.getUser() ?: return
        // The widget type comes from the stored chat, so a chat that is not saved locally produces
        // no request.
        val chat = widgetDataSource.fetchWidget(chatId) ?: return

        val request = GetWidgetDetailsRequest(
            userId = currentUser.userId,
            duid = currentUser.duid,
            widgetId = chatId,
            widgetType = chat.widgetType
        )
        widgetApi.getWidgetDetails(request)
    }
}
