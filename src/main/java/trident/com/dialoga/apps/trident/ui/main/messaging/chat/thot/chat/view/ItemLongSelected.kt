package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal suspend fun ThotMessagesViewModel.itemLongSelected(message: ImMessage) {
    // The first long press reports the selection change before adding the message; later long
    // presses toggle like taps.
    if (selectedMessages.isEmpty()) {
        onSelectionChangedCallback?.invoke()
        addSelectedMessage(message)
    } else {
        toggleMessageSelection(message)
    }
    reloadMessageAction(message.messageId)
    updateSelectionState()
}
