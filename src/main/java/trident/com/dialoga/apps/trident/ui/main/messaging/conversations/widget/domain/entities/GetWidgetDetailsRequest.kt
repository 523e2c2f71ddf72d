/*
 * Holds the same four fields as the close request; equal field values give equal instances and
 * hash codes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

data class GetWidgetDetailsRequest(
    val userId: String,
    val duid: String,
    val widgetId: String,
    val widgetType: WidgetConversation.WidgetType,
)
