/*
 * Groups a user id, duid, widget id and widget type into one immutable value compared by its field
 * contents.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

data class CloseWidgetRequest(
    val userId: String,
    val duid: String,
    val widgetId: String,
    val widgetType: WidgetConversation.WidgetType,
)
