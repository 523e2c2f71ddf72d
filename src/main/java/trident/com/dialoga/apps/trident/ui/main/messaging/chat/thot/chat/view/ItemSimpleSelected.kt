package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal suspend fun ThotMessagesViewModel.itemSimpleSelected(message: ImMessage) {
    // Taps change the selection only while at least one message is already selected.
    if (selectedMessages.isNotEmpty()) {
        toggleMessageSelection(message)
        reloadMessageAction(message.messageId)
        updateSelectionState()
    }
}
