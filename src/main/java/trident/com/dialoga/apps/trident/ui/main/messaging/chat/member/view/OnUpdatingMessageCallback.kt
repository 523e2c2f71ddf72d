/*
 * Exposes the view model's onUpdatingMessage as a suspend (String) -> Unit callback taking a
 * message identifier.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

internal class OnUpdatingMessageCallback(private val viewModel: ImMessagesViewModel) : (suspend (String) -> Unit) {
    override suspend fun invoke(messageIdentifier: String) = viewModel.onUpdatingMessage(messageIdentifier)
}
