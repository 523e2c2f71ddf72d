/*
 * Holds one transfer group's id and name, as read from socket JSON.
 */
package trident.com.dialoga.apps.trident.comms.sockets.transferGroups

data class MezuTransferGroup(
    val id: String,
    val name: String,
)
