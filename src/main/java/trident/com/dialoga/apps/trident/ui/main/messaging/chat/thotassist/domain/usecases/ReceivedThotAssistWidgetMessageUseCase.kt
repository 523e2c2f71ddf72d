/*
 * Saves a message received for a widget under its widget id, which is the same key the widget load
 * use case observes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class ReceivedThotAssistWidgetMessageUseCase @Inject constructor(
    private val widgetMessagesDataSource: ThotAssistWidgetMessagesDataSource
) {
    /**
     * Delegates directly, with no check on widgetId or on the message contents.
     */
    suspend fun receive(widgetId: String, message: ThotAssistMessage) {
        widgetMessagesDataSource.saveMessage(widgetId, message)
    }
}
