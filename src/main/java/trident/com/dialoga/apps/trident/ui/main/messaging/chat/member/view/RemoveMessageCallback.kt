/*
 * Adapts the view model to an (ImMessage) -> Unit callback that calls removeMessage directly on
 * the caller's thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal class RemoveMessageCallback(private val viewModel: ImMessagesViewModel) : ((ImMessage) -> Unit) {
    override fun invoke(message: ImMessage) = viewModel.removeMessage(message)
}
