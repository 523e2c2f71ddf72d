/*
 * A suspending step that hands the given widget conversation straight to the view model's
 * onConversationChanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

internal suspend fun WidgetMessagesViewModel.observeWidgetUpdatesStep(widgetConversation: WidgetConversation) {
    onConversationChanged(widgetConversation)
}
