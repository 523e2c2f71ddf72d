/*
 * Passes the widget type, text and opened flag, together with the current user and widgetId, to
 * the mediator's acceptWidgetLambda.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

internal suspend fun WidgetMessagesViewModel.rejectWidget(
    type: WidgetConversation.WidgetType,
    text: String,
    opened: Boolean
) {
    // With no user set, this returns without calling the mediator.
    val user = user ?: return
    widgetsMediator.acceptWidgetLambda(user, widgetId, type, text, opened)
}
