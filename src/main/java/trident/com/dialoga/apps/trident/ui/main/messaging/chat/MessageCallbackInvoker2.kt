package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage

// Coroutine body in map: hands the message id to the callback

private suspend fun invokeMessageCallback2(
    onMessageCallback: suspend (String) -> Unit,
    message: ImMessage
) {
    // Only the message id reaches the callback, never the message.
    onMessageCallback(message.messageId)
}
