package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource

class MarkWidgetAsZombieUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource
) {

    suspend fun markAsZombie(widgetId: String) {
        // Re-inserts the stored widget with isZombie set. If fetchWidget returns null, nothing
        // is inserted.
        widgetDataSource.fetchWidget(widgetId)?.apply {
            isZombie = true
            widgetDataSource.insertConversation(this)
        }
    }
}
