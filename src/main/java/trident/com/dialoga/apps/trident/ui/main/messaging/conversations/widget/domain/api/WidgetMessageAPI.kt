/*
 * Suspending contract for sending widget text and file messages, each described by a request
 * object. WidgetMessageAPIComposite fans calls out to several implementations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageRequest

interface WidgetMessageAPI {
    suspend fun emitMessage(request: WidgetMessageRequest)
    suspend fun emitFileMessage(request: WidgetFileMessageRequest)
}
