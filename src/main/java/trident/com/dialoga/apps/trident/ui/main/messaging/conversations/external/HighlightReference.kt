/*
 * Wraps the receiver view model's highlightMessage as a one-argument function, usable as a message
 * callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import kotlin.jvm.internal.FunctionReferenceImpl
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

// Reference to highlightMessage, bound to the view model passed as receiver.
internal class HighlightReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  sig: String,
  flags: Int
) : FunctionReferenceImpl(
  arity, receiver, owner, name, sig, flags
), Function1<ExternalConversationMessage, Any?> {

  /**
   * A receiver that isn't the view model makes this throw ClassCastException.
   */
  override fun invoke(message: ExternalConversationMessage): Any? =
    (receiver as MainExternalMessagingViewModel).highlightMessage(message)
}
