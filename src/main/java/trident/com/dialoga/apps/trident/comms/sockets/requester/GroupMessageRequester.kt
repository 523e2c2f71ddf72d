/*
 * Contract for requesting one group's messages, identified by its id.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

interface GroupMessageRequester {
    fun requestGroupMessages(groupId: String)
}
