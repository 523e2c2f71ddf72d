/*
 * Returns the data source's message flow for one widget id unchanged, so collectors receive each
 * message list the data source emits for that widget.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage

internal class LoadWidgetMessagesUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource
) {

    fun observeMessages(widgetId: String): Flow<List<WidgetChatMessage>> {
        @Suppress("UNCHECKED_CAST")
        return widgetDataSource.getWidgetMessagesFlow(widgetId)
    }
}
