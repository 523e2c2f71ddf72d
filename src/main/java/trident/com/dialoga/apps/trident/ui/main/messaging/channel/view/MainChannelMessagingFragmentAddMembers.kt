/*
 * Fills a popup menu with contact names for a list of IDs, then hands the menu to a runnable on
 * the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.appcompat.widget.PopupMenu
import trident.com.dialoga.apps.trident.messi.DeferredActionRunnable

internal suspend fun MainChannelMessagingFragment.addMembersToMenu(list: List<String>, popupMenu: PopupMenu) {
    if (list.isEmpty()) return

    for (i in list.indices) {
        val imContactModel = imContactListDataSource.findContact(list[i])
        if (imContactModel != null) {
            // The list index serves as both item ID and order, so a chosen item maps back to
            // list[i]. IDs with no contact leave gaps.
            popupMenu.menu.add(0, i, i, imContactModel.name)
        }
    }

    activity?.runOnUiThread(DeferredActionRunnable(9, this, popupMenu))
}
