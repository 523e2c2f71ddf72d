/*
 * Declares a member-less class, instantiated once per TransferGroupEventsHandler.
 */
package trident.com.dialoga.apps.trident.comms.sockets.transferGroups

class TransferGroupsMapper
