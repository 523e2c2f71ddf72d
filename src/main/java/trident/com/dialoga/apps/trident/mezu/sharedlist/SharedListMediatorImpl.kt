/*
 * Turns each share call into a SharedContactEvent and hands it to the connection as the emitable.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.sharedlist.event.SharedContactEvent

class SharedListMediatorImpl @Inject constructor(
    private val connectionProtocol: ConnectionProtocol
): SharedListMediator {
    /**
     * A new event is built on every call, and nothing is kept or returned.
     */
    override fun share(sequence: Long, sharedListId: String) {
        val event = SharedContactEvent(sharedListId = sharedListId, sequence = sequence)
        connectionProtocol.attachHandlers(
            emitable = event,
        )
    }
}
