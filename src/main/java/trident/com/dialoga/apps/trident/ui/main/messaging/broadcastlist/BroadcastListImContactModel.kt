package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * @property selected check if contact is selected to add in broadcast list
 */
class BroadcastListImContactModel(
    val contact : Contact,
    val selected : Boolean
)
