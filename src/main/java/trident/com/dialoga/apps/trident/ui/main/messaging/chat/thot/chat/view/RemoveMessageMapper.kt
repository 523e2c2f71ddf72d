/*
 * Wraps a view model so its removeMessage can be passed wherever an (ImMessage) -> Unit value is
 * expected, and keeps a reference to that view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Function reference that forwards each message to [ThotMessagesViewModel.removeMessage].
 */
internal class RemoveMessageMapper(
    private val receiver: ThotMessagesViewModel
) : Function1<ImMessage, Unit> {
    override fun invoke(message: ImMessage) {
        receiver.removeMessage(message)
    }
}
