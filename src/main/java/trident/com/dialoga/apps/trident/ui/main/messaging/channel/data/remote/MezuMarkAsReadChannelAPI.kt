/*
 * Implements the domain read-marking API on top of ConnectionProtocol. Each method copies the
 * fields of a domain request into the matching Emitable event, then passes that event to
 * attachHandlers. Neither method returns anything, so a caller gets no confirmation here. Any
 * sending or reply handling happens inside ConnectionProtocol.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadGroupRequest

class MezuMarkAsReadChannelAPI(private val connectionProtocol: ConnectionProtocol) : MarkAsReadChannelAPI {
    /**
     * Group requests become a MarkAsReadGroupEvent whose payload carries groupId. The values pass
     * through unchanged. Named arguments keep the String ids and the time fields from being
     * swapped by position.
     */
    override fun markAsReadGroup(request: MarkAsReadGroupRequest) {
        val userId = request.userId
        val duid = request.duid
        val groupId = request.groupId
        val timeZoneOffset = request.timeZoneOffset
        val timeZone = request.timeZone
        val readTms = request.readTms
        connectionProtocol.attachHandlers(
            MarkAsReadGroupEvent(
                timeZoneOffset = timeZoneOffset,
                readTms = readTms,
                userId = userId,
                duid = duid,
                groupId = groupId,
                timeZone = timeZone
            )
        )
    }

    /**
     * Follows the same path as markAsReadGroup, but puts channelId into a MarkAsReadChannelEvent.
     * Each call creates a new event object and hands it to attachHandlers.
     */
    override fun markAsReadChannel(request: MarkAsReadChannelRequest) {
        val userId = request.userId
        val duid = request.duid
        val channelId = request.channelId
        val timeZoneOffset = request.timeZoneOffset
        val timeZone = request.timeZone
        val readTms = request.readTms
        connectionProtocol.attachHandlers(
            MarkAsReadChannelEvent(
                timeZoneOffset = timeZoneOffset,
                readTms = readTms,
                userId = userId,
                duid = duid,
                channelId = channelId,
                timeZone = timeZone
            )
        )
    }
}
