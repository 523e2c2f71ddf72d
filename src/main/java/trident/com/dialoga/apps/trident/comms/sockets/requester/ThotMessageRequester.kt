/*
 * Contract for fetching thot messages as a single suspending call returning their block.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ThotMessagesBlock

interface ThotMessageRequester {
    suspend fun requestThotMessages(): ThotMessagesBlock
}
