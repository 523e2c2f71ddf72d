/*
 * Sends a ping for one widget. The widget id is wrapped in a WidgetPingRequest and handed directly
 * to WidgetAPI.ping; nothing is stored locally and nothing is returned.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetPingRequest

class PingWidgetUseCase @Inject constructor(
    private val widgetApi: WidgetAPI
) {
    fun ping(widgetId: String) {
        val request = WidgetPingRequest(
            id = widgetId
        )
        widgetApi.ping(request)
    }
}
