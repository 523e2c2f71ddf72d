package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.mappers.NullableIntListToStringMapper
import trident.com.dialoga.apps.trident.domain.mappers.StringListToStringMapper
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetReactionTriggers
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget

class RoomWidgetMapper : Mapper<WidgetConversation, RoomWidget> {
    private val stringListMapper = StringListToStringMapper()
    private val nullableIntListMapper = NullableIntListToStringMapper()

    override fun toDomain(input: RoomWidget): WidgetConversation = WidgetConversation().apply {
        val type = input.type
        // The one stored id goes into exactly one of chatId, call_Id or video_Id, chosen by type.
        // The other two keep their defaults.
        when (type) {
            WidgetConversation.WidgetType.CHAT -> chatId = input.id
            WidgetConversation.WidgetType.CALL -> call_Id = input.id
            WidgetConversation.WidgetType.VIDEO -> video_Id = input.id
        }
        initText = input.text
        userId = input.userId
        userEmail = input.userEmail
        username = input.username
        transferTo = input.transferTo
        from = input.from
        roomName = input.roomName
        // toRoom writes a null JsonObject as the text "null". JsonParser reads that back as JSON
        // null, and the as? cast turns it, or any non-object JSON, into null.
        data = input.data?.let { JsonParser.parseString(it) } as? JsonObject
        templates = input.templates?.let { JsonParser.parseString(it) } as? JsonObject
        groupId = input.groupId
        transferTo_GroupChannelId = input.transferToGroupId
        currentNotificationGroup = input.currentNotificationGroup
        isShowReferer = input.showReferer
        referer = input.loadRefererManually
        isActive = input.isActive
        state = input.state
        closeReason = input.closeReason
        openedAt = input.openedAt
        closedAt = input.closedAt
        lastSeenAt = input.lastSeenAt
        isWidgetReconnection = input.isWidgetReconnection
        isCoBrowsing = input.isCoBrowsing
        // A null note column becomes an empty string.
        note = input.note ?: ""
        // reactionTriggers is always set on the result, even when both columns are null. In
        // toRoom, a null reactionTriggers or null list is written as a null column.
        reactionTriggers = WidgetReactionTriggers().apply {
            input.exceptions?.let { exceptions = stringListMapper.decodeValue(it) }
            // The decoded list must be an ArrayList; otherwise this cast throws
            // ClassCastException.
            input.exceptionsTimes?.let { exceptionsTimes = nullableIntListMapper.decodeValue(it) as ArrayList<Int?> }
        }
        isTranslation = input.isTranslation
        sequenceNumber = input.sequenceNumber
        isZombie = input.isZombie
        isAgentMobilePushCallback = input.isAgentMobilePushCallback
    }

    override fun toRoom(input: WidgetConversation): RoomWidget =
        RoomWidget(
            id = input.id,
            text = input.initText,
            userId = input.userId,
            userEmail = input.userEmail,
            username = input.username,
            transferTo = input.transferTo,
            from = input.from,
            roomName = input.roomName,
            data = "${input.data}",
            templates = "${input.templates}",
            groupId = input.groupId,
            transferToGroupId = input.transferTo_GroupChannelId,
            currentNotificationGroup = input.currentNotificationGroup,
            loadRefererManually = input.referer,
            showReferer = input.isShowReferer,
            isActive = input.isActive,
            type = input.type,
            state = input.state,
            closeReason = input.closeReason,
            openedAt = input.openedAt,
            closedAt = input.closedAt,
            lastSeenAt = input.lastSeenAt,
            isWidgetReconnection = input.isWidgetReconnection,
            isCoBrowsing = input.isCoBrowsing,
            note = input.note,
            exceptions = input.reactionTriggers?.exceptions?.let { stringListMapper.encodeValue(it) },
            exceptionsTimes = input.reactionTriggers?.exceptionsTimes?.let { nullableIntListMapper.encodeValue(it) },
            isTranslation = input.isTranslation,
            sequenceNumber = input.sequenceNumber,
            isZombie = input.isZombie,
            isAgentMobilePushCallback = input.isAgentMobilePushCallback,
        )
}
