package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import trident.com.dialoga.apps.trident.pojos.Channel

class RoomChannelMapper {
    // Members are kept in a single column, joined by "$$$".
    fun toRoomChannel(channel: Channel): RoomChannel =
        RoomChannel(
            id = channel.getChannelOrGroupId(),
            channelId = channel.channelId,
            groupId = channel.groupId,
            name = channel.name,
            type = channel.type.value,
            members = channel.members.joinToString(separator = "\$\$\$"),
        )

    fun toChannel(channel: RoomChannel): Channel =
        Channel(
            channelId = channel.channelId,
            groupId = channel.groupId,
            name = channel.name,
            type = when (channel.type) {
                Channel.Type.CHANNEL.value -> Channel.Type.CHANNEL
                else -> Channel.Type.GROUP
            },
            members = channel.members.split("\$\$\$"),
        )
}
