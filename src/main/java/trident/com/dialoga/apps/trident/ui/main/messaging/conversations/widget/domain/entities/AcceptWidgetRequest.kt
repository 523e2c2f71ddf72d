/*
 * Bundles a user id, widget id and widget type into one immutable value with field-based equality.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

data class AcceptWidgetRequest(
    val userId: String,
    val widgetId: String,
    val widgetType: WidgetConversation.WidgetType,
)
