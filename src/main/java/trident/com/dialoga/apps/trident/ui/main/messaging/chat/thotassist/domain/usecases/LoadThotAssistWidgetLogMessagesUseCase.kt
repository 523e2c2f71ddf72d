/*
 * Reads the assistant messages stored for one widget and returns them in a new mutable ArrayList,
 * in the same order as the source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.WidgetThotAssistMessagesDataSource

class LoadThotAssistWidgetLogMessagesUseCase @Inject constructor(
    private val widgetThotAssistMessagesDataSource: WidgetThotAssistMessagesDataSource
) {
    fun loadWidgetLogMessages(widgetId: String): ArrayList<ThotAssistMessage> =
        widgetThotAssistMessagesDataSource.getThotAssistMessages(widgetId).map {
            // Copies text as it is, maps type to origin and maps tms to timestamp.
            ThotAssistMessage(
                text = it.text,
                origin = it.type,
                timestamp = it.tms
            )
        }.let {
            // The copy matches the declared return type. An empty source gives an empty list.
            ArrayList(it)
        }
}
