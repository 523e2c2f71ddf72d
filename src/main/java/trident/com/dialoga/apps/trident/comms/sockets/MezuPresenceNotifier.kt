/*
 * Lets callers add or remove a MezuNotifier on the presence controller without holding the
 * controller, delegating each call directly.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

class MezuPresenceNotifier(
    private val presenceController: SocketMezuPresenceController
) {

    fun registerNotifier(mezuNotifier: MezuNotifier) {
        presenceController.addNotifier(mezuNotifier)
    }

    fun unregisterNotifier(mezuNotifier: MezuNotifier) {
        presenceController.removeNotifier(mezuNotifier)
    }
}
