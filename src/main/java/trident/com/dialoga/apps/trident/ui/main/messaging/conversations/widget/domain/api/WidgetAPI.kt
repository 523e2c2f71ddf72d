/*
 * Contract for widget operations: ping, fetching details, accepting, sending an audio file message
 * and closing. Each takes one request object and returns nothing, so no reply comes back through
 * these calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.AcceptWidgetRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.CloseWidgetRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.GetWidgetDetailsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetAudioFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetPingRequest

/**
 * These calls are plain functions, unlike the suspending methods of WidgetMessageAPI, so they can
 * be invoked outside a coroutine.
 */
interface WidgetAPI {

    fun ping(request: WidgetPingRequest)

    fun getWidgetDetails(request: GetWidgetDetailsRequest)

    fun acceptWidget(request: AcceptWidgetRequest)

    fun sendAudioFileMessage(request: WidgetAudioFileMessageRequest)

    fun closeWidget(request: CloseWidgetRequest)
}
