/*
 * Passes each raw socket event payload, unchanged, to
 * GetGroupChannelEventHandler.parseGroupChannelResponse so that the handler can serve as an event
 * callback.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler

internal class GetGroupChannelEventListener(
    private val receiver: GetGroupChannelEventHandler
) : (Array<Any?>) -> Unit {
    override fun invoke(p1: Array<Any?>) = receiver.parseGroupChannelResponse(p1)
}
