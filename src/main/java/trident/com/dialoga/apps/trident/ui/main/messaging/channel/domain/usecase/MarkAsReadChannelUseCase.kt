/*
 * Sends a read receipt for a channel or group to the server, stamped with the device's default
 * time zone id, its offset in minutes and the current time in milliseconds.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadGroupRequest

class MarkAsReadChannelUseCase @Inject constructor(private val markAsReadChannelAPI: MarkAsReadChannelAPI,
                                                   private val userDataSource: UserDataSource){
    fun markAsRead(channel: Channel) {
        // With no current user the let block is skipped and nothing is sent.
        userDataSource.user?.let {
            val timeZone = TimeZone.getDefault()
            val date = Date()
            // Only Channel.Type.CHANNEL uses the channel endpoint, keyed by channelId, while every
            // other type goes to the group endpoint, keyed by groupId.
            when(channel.type){
                Channel.Type.CHANNEL->{
                    // getOffset returns milliseconds at the given instant, daylight saving
                    // included, so dividing by 60000 gives minutes: 3600000 becomes 60. The offset
                    // reads a fresh Date, while readTms uses the date taken above.
                    markAsReadChannelAPI.markAsReadChannel(MarkAsReadChannelRequest(
                        userId = it.userId,
                        duid = it.duid,
                        channelId = channel.channelId!!,
                        timeZoneOffset = timeZone.getOffset(Date().time).div(60000),
                        timeZone = timeZone.id,
                        readTms = date.time
                    ))
                }
                else->{
                    // This group request carries the same user, time zone and time fields as the
                    // channel request.
                    markAsReadChannelAPI.markAsReadGroup(MarkAsReadGroupRequest(
                        userId = it.userId,
                        duid = it.duid,
                        groupId = channel.groupId,
                        timeZoneOffset = timeZone.getOffset(Date().time).div(60000),
                        timeZone = timeZone.id,
                        readTms = date.time
                    ))
                }
            }
        }
    }
}
