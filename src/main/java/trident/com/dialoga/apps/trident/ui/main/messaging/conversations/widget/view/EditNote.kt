package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.EditNoteRequest

@Suppress("FunctionName")
internal suspend fun WidgetMessagesViewModel.editNote() {
    // The listener is called only when the widget is stored and it has an effective group id.
    widgetDataSource.fetchWidget(widgetId)?.let { deletedWidget ->
        deletedWidget.getEffectiveGroupId()?.let { idGroup ->
            editNoteListener?.invoke(
                EditNoteRequest(
                    deletedWidget.conversationId, idGroup, deletedWidget.note
                )
            )
        }
    }
}
