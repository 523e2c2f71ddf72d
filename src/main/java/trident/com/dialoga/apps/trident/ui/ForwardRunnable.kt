/*
 * Carries out a forward on MainFragment according to mode. Mode 1 treats destinationID as a
 * broadcast list and opens user messaging with its first member, passing the destination's initial
 * content. Every other mode navigates to the destination.
 */
package trident.com.dialoga.apps.trident.ui

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination

class ForwardRunnable(
    val fragment: MainFragment,
    val destination: ForwardDestination,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0, 2 -> {
                fragment.navigateToForwardDestination(destination)
            }
            1 -> {
                // Look up the broadcast list and open its first member
                val broadcastList = fragment.broadcastListMediator.get(destination.destinationID)
                // If the list is missing or has no members, nothing happens.
                val firstMemberId = broadcastList?.members?.firstOrNull()
                if (firstMemberId != null) {
                    fragment.openUserMessaging(firstMemberId, destination.initialContent)
                }
            }
            else -> {
                fragment.navigateToForwardDestination(destination)
            }
        }
    }
}
