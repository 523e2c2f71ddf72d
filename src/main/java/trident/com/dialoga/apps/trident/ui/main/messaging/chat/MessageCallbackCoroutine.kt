/*
 * Reports a message's id to a suspending callback. The mapper's optional listener is notified only
 * after that callback returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal suspend fun messageCallbackCoroutine(
    callback: suspend (String) -> Unit,
    message: ImMessage,
    mapper: ImMessageCellControllerMapper
) {
    callback(message.messageId)
    mapper.listener?.invoke()
}
