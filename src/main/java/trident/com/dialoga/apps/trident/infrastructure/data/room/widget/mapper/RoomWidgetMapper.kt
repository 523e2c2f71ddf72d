package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.mappers.NullableIntListToStringMapper
import trident.com.dialoga.apps.trident.domain.mappers.StringListToStringMapper
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetReactionTriggers
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import java.util.Date
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget

class RoomWidgetMapper : Mapper<WidgetConversation, RoomWidget> {
    /**
     * These stateless helpers are reused by every conversion: exceptions goes through the
     * string-list mapper and exceptionTimes through the nullable-int-list mapper.
     */
    private val stringListMapper = StringListToStringMapper()
    private val nullableIntListMapper = NullableIntListToStringMapper()

    override fun decodeValue(value: RoomWidget): WidgetConversation = toDomain(value)

    /**
     * toRoom takes the row id from conversationId and always writes acceptedInCurrentDevice as
     * false and incomingTransferenceDate as null. It keeps closedAt only when state is CLOSED, so
     * a conversation in any other state is stored with a null closingDate.
     */
    override fun encodeValue(value: WidgetConversation): RoomWidget = toRoom(value)

    fun toDomain(input: RoomWidget): WidgetConversation = WidgetConversation().apply {
        val type = input.type
        // The one stored id goes into exactly one of chatId, callId or videoId, chosen by type.
        // The other two keep their defaults.
        when (type) {
            WidgetConversation.WidgetType.CHAT -> chatId = input.id
            WidgetConversation.WidgetType.CALL -> callId = input.id
            WidgetConversation.WidgetType.VIDEO -> videoId = input.id
        }
        initText = input.initText
        userId = input.userId
        userEmail = input.userEmail
        username = input.username
        transferTo = input.transferTo
        from = input.from
        roomName = input.roomName
        // A value that is not a JSON object becomes null through the safe cast. toRoom writes a
        // null object as the text "null", which Gson parses to JsonNull, so it comes back as null
        // here. Malformed text makes parseString throw.
        data = input.data?.let { JsonParser.parseString(it) } as? JsonObject
        templates = input.templates?.let { JsonParser.parseString(it) } as? JsonObject
        groupId = input.groupId
        transferToGroupChannelId = input.transferToGroupChannelId
        currentNotificationGroup = input.currentNotificationGroup
        isShowReferer = input.showReferer
        referer = input.referer
        state = input.state
        closeReason = input.closeReason
        openedAt = input.creationDate
        // A null closingDate leaves closedAt at its default instead of overwriting it.
        input.closingDate?.let { closedAt = it }
        // readTms holds epoch milliseconds, the same value toRoom takes from lastSeenAt.time; for
        // example, 0 gives the Date at the epoch.
        lastSeenAt = input.readTms?.let { Date(it) }
        isWidgetReconnection = input.widgetReconnection
        isCoBrowsing = input.coBrowsing
        // A missing note is read as an empty string, so the decoded note is never null.
        note = input.note ?: ""
        // reactionTriggers is always set on the result, even when both columns are null. In
        // toRoom, a null reactionTriggers is written as null columns.
        reactionTriggers = WidgetReactionTriggers().apply {
            input.exceptions?.let { exceptions = stringListMapper.decodeValue(it) }
            // Null entries are dropped, so a stored list with nulls yields a shorter
            // exceptionsTimes.
            input.exceptionTimes?.let { exceptionsTimes = nullableIntListMapper.decodeValue(it).filterNotNull() }
        }
        isTranslation = input.translation
        isZombie = input.isZombie
        isAgentMobilePushCallback = input.agentMobilePushCallback
    }

    /** A conversation not yet opened gets the current time as its creation date. */
    fun toRoom(input: WidgetConversation): RoomWidget =
        RoomWidget(
            id = input.conversationId,
            initText = input.initText,
            userId = input.userId,
            userEmail = input.userEmail,
            username = input.username,
            transferTo = input.transferTo,
            from = input.from,
            roomName = input.roomName,
            data = "${input.data}",
            templates = "${input.templates}",
            groupId = input.groupId,
            transferToGroupChannelId = input.transferToGroupChannelId,
            currentNotificationGroup = input.currentNotificationGroup,
            referer = input.referer,
            showReferer = input.isShowReferer,
            acceptedInCurrentDevice = false,
            type = input.widgetType,
            state = input.state,
            closeReason = input.closeReason,
            closingDate = if (input.state == WidgetState.CLOSED) input.closedAt else null,
            creationDate = input.openedAt ?: Date(),
            incomingTransferenceDate = null,
            widgetReconnection = input.isWidgetReconnection,
            coBrowsing = input.isCoBrowsing,
            note = input.note,
            exceptions = input.reactionTriggers?.exceptions?.let { stringListMapper.encodeValue(it) },
            exceptionTimes = input.reactionTriggers?.exceptionsTimes?.let { nullableIntListMapper.encodeValue(it) },
            translation = input.isTranslation,
            readTms = input.lastSeenAt?.time,
            isZombie = input.isZombie,
            agentMobilePushCallback = input.isAgentMobilePushCallback,
        )
}
