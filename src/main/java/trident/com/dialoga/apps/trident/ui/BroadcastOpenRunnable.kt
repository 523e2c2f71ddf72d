/*
 * Opens messaging for a broadcast list in two steps chosen by mode: mode 0 looks up the list and
 * passes its first member to the UI thread, and any other mode opens member messaging for listId.
 */
package trident.com.dialoga.apps.trident.ui

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment

class BroadcastOpenRunnable(
    val activity: MainActivity,
    val listId: String,
    val fragment: MainFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Look up the broadcast list and open its first member on the UI thread
                val broadcastList = activity.broadcastListMediator.get(listId)
                // A missing list or an empty member list ends the run with nothing opened.
                val firstMemberId = broadcastList?.members?.firstOrNull()
                if (firstMemberId != null) {
                    activity.runOnUiThread(BroadcastOpenRunnable(activity, firstMemberId, fragment, 1))
                }
            }
            else -> {
                MainActivity.openMemberMessaging(activity, listId, fragment)
            }
        }
    }
}
