package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage

// Coroutine body in map: hands the message id to the callback

private suspend fun invokeMessageCallback3(
    onMessageCallback: suspend (String) -> Unit,
    message: ImMessage
) {
    // The callback receives just messageId; other message fields stay here.
    onMessageCallback(message.messageId)
}
