package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage

/** Passes the bound message to the callback when invoked. */
class ImMessageCallbackAction(
    private val callback: (ImMessage) -> Unit,
    private val message: ImMessage,
) : () -> Unit {
    /**
     * Delivers the message captured at construction on every call.
     */
    override fun invoke() {
        callback.invoke(message)
    }
}
