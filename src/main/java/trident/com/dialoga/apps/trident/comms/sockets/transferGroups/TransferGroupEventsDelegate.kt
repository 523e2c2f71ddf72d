package trident.com.dialoga.apps.trident.comms.sockets.transferGroups

/**
 * Declares no members. The handler's delegate is typed TransferGroupEventsDataSource instead.
 */
interface TransferGroupEventsDelegate {

}
