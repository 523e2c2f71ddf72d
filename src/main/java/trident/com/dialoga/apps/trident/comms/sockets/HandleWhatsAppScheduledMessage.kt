/*
 * Forwards a scheduled external conversation message to the notifier unchanged; because it is a
 * suspend function, it must be called from a coroutine.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

suspend fun handleWhatsAppScheduledMessage(
    notifier: MezuNotifier,
    externalConversationScheduledMessage: ExternalConversationScheduledMessage
) {
    notifier.onScheduledExternalMessage(externalConversationScheduledMessage)
}
