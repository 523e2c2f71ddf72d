/*
 * Binds onReloadMessageRequested as a suspend (String) -> Unit that runs in the caller's coroutine
 * without launching its own.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

private class OnReloadMessageRequestedReference(private val receiver: ThotMessagesViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        with(receiver) {
            onReloadMessageRequested(p1)
        }
    }
}
