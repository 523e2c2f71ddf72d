/*
 * Exposes isMessageSelected as a synchronous (ImMessage) -> Boolean function, returning its result
 * directly without launching a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

private class IsMessageSelectedReference(private val receiver: ThotMessagesViewModel) : (ImMessage) -> Boolean {

    override fun invoke(p1: ImMessage): Boolean {
        return receiver.isMessageSelected(p1)
    }
}
