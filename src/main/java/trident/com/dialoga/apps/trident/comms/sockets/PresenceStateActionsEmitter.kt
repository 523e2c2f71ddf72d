/*
 * Takes a set of presence state actions and passes them on.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.pojos.PresenceStateActions

interface PresenceStateActionsEmitter {
    fun emit(presenceStates: PresenceStateActions)
}
