/*
 * Emits a user message for this widget through the send use case. The message is stamped with the
 * time of the call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import java.util.Date
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags

internal suspend fun WidgetMessagesViewModel.sendMessage(
    text: String,
    flags: WidgetMessageFlags
) {
    sendWidgetMessageUseCase.emitUserMessage(widgetId, text, flags, Date())
}
