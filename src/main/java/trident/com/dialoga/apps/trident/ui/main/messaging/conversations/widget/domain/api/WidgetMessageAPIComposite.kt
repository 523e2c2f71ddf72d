/*
 * Fans out every message to a list of WidgetMessageAPI implementations, so callers can send to all
 * of them through one instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageRequest

class WidgetMessageAPIComposite(
    private val children: List<WidgetMessageAPI>
) : WidgetMessageAPI {

    /**
     * Children run one after another in list order, and each must finish before the next starts.
     * An exception from one child stops the rest, and an empty list does nothing.
     */
    override suspend fun emitFileMessage(request: WidgetFileMessageRequest) {
        children.forEach { it.emitFileMessage(request) }
    }

    override suspend fun emitMessage(request: WidgetMessageRequest) {
        children.forEach { it.emitMessage(request) }
    }
}
