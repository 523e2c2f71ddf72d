/*
 * Switches the presence status to the given state.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.pojos.PresenceState

interface PresenceStatusSwitcher {
    fun switchStatus(presenceState: PresenceState)
}
