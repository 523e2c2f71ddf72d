/*
 * Answers whether a message is selected by delegating to the view model's isMessageSelected,
 * usable as a plain function value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

internal class MessageSelectedReference(
  private val receiver: ImMessagesViewModel
) : Function1<ImMessage, Boolean> {
  override operator fun invoke(message: ImMessage): Boolean {
    return receiver.isMessageSelected(message = message)
  }
}
