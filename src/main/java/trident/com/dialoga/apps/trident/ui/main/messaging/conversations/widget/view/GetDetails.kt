/*
 * Requests the details of this view model's widget by its id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

@Suppress("FunctionName")
internal suspend fun WidgetMessagesViewModel.getDetails() =
    requestWidgetDetailsUseCase.invoke(widgetId)
