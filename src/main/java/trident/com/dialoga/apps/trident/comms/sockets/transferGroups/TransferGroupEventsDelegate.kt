package trident.com.dialoga.apps.trident.comms.sockets.transferGroups

/**
 * Receives the transfer groups each time the server sends the list.
 */
interface TransferGroupEventsDelegate {
    fun onGroupsChanged(groups: ArrayList<MezuTransferGroup>)
}
