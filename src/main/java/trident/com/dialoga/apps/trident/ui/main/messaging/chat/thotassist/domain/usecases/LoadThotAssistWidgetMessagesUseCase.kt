/*
 * Gives callers a Flow of the messages stored for one widget by delegating to the widget messages
 * data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class LoadThotAssistWidgetMessagesUseCase @Inject constructor(
    private val widgetMessagesDataSource: ThotAssistWidgetMessagesDataSource
) {
    /**
     * Passes widgetId through unchanged, so emissions, ordering and empty-list behaviour all come
     * from the data source.
     */
    fun observeMessages(widgetId: String): Flow<List<ThotAssistMessage>> {
        return widgetMessagesDataSource.observeMessages(widgetId)
    }
}
