package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage

// Coroutine body in map: hands the message id to the callback

private suspend fun invokeMessageCallback4(
    onMessageCallback: suspend (String) -> Unit,
    message: ImMessage
) {
    // Forwards messageId alone, so the callback cannot see the message.
    onMessageCallback(message.messageId)
}
