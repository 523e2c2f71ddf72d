/*
 * Forwards record lists and single record details to every notifier registered on
 * SocketMezuPresenceController, in the order in which the controller holds them.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinDelegate
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail

class MezuZenleLinListener @Inject constructor(
    private val socketMezuPresenceController: SocketMezuPresenceController,
): ZenleLinDelegate {

    override fun onRecords(widgetRecords: ArrayList<ZenleLin>) {
        for (notifier in socketMezuPresenceController.notifiers) {
            // The cast is unchecked, so no element is checked here, and the same list object goes
            // to each notifier.
            @Suppress("UNCHECKED_CAST")
            notifier.onMessageList(widgetRecords as ArrayList<ZenleLinDetail>)
        }
    }

    override fun onRecordDetail(zenleLinDetail: ZenleLinDetail) {
        for (notifier in socketMezuPresenceController.notifiers) {
            notifier.onZenleLinDetail(zenleLinDetail)
        }
    }
}
