/*
 * Passes each onUserAssigned call on to every delegate in the list, in list order.
 */
package trident.com.dialoga.apps.trident.comms.sockets

class OnUserAssignedMezuComposite (private val delegates: ArrayList<OnUserAssignedMezuDelegate>) :
    OnUserAssignedMezuDelegate {
    override fun onUserAssigned() {
        delegates.forEach {
            it.onUserAssigned()
        }
    }
}
