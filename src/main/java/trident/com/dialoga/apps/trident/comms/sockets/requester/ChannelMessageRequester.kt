/*
 * Contract for requesting one channel's messages, identified by its id.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

interface ChannelMessageRequester {
    fun requestChannelMessages(channelId: String)
}
