package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import java.util.Date
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationLabel
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage

class RoomExternalConversationMapper {
    private val templatesMapper = RoomExternalConversationTemplatesMapper()
    private val labelsMapper = RoomExternalConversationLabelsMapper()

    fun toExternalConversationMessage(externalConversationMessage: RoomExternalConversationMessage): ExternalConversationMessage {
            return ExternalConversationMessage(
                id = externalConversationMessage.messageId,
                type = externalConversationMessage.type,
                date = Date(externalConversationMessage.date),
                convId = externalConversationMessage.convId,
                messageType = externalConversationMessage.messageType,
                body = externalConversationMessage.body,
                url = externalConversationMessage.url,
                mimeType = externalConversationMessage.mimeType,
                caption = externalConversationMessage.caption,
                filename = externalConversationMessage.filename,
                latitude = externalConversationMessage.latitude ?: 0.0,
                longitude = externalConversationMessage.longitude ?: 0.0,
                address = externalConversationMessage.address,
                name = externalConversationMessage.name,
                details = externalConversationMessage.details,
                contactName = externalConversationMessage.contactName,
                // Contact phones are stored as one string joined by "$$$"
                contactPhones = externalConversationMessage.contactPhones?.takeIf { it.isNotEmpty() }?.split("\$\$\$") ?: emptyList(),
                buttonPayload = externalConversationMessage.buttonPayload,
                originalBody = externalConversationMessage.originalBody
            )
    }

    fun toRoomConversationMessage(externalConversationMessage: ExternalConversationMessage): RoomExternalConversationMessage {
            return RoomExternalConversationMessage(
                externalConversationMessage.id,
                externalConversationMessage.type,
                externalConversationMessage.date.time,
                externalConversationMessage.convId,
                externalConversationMessage.messageType,
                externalConversationMessage.body,
                externalConversationMessage.originalBody,
                externalConversationMessage.url,
                externalConversationMessage.mimeType,
                externalConversationMessage.caption,
                externalConversationMessage.filename,
                externalConversationMessage.latitude,
                externalConversationMessage.longitude,
                externalConversationMessage.address,
                externalConversationMessage.name,
                externalConversationMessage.details,
                externalConversationMessage.contactName,
                externalConversationMessage.contactPhones?.joinToString("\$\$\$"),
                externalConversationMessage.buttonPayload
            )
    }

    fun toExternalConversation(externalConversation: RoomExternalConversation): ExternalConversation {
        return ExternalConversation(
            externalConversation.bot,
            externalConversation.tel,
            externalConversation.convId,
            externalConversation.intentResponse,
            ExternalConversation.parseState(externalConversation.state),
            externalConversation.subtype,
            externalConversation.lastClientMessageTimestamp,
            // Labels and templates are stored as JSON arrays; empty or "[]" means none
            externalConversation.labelsJSON?.takeIf { it.isNotEmpty() && it != "[]" }?.let {
                (Json.decodeFromString(ListSerializer(RoomExternalConversationLabelsMapper.MapperExternalConversationLabel.serializer()), it)).map { item ->
                    ExternalConversationLabel(
                        item.name,
                        item.value
                    )
                }
            } ?: emptyList(),
            externalConversation.templatesJSON?.takeIf { it.isNotEmpty() && it != "[]" }?.let {
                (Json.decodeFromString(ListSerializer(RoomExternalConversationTemplatesMapper.MapperExternalConversationTemplate.serializer()), it)).map { item ->
                    ExternalConversationTemplate(item.key, item.value)
                }
            } ?: emptyList(),
            externalConversation.groupId,
            externalConversation.user,
            externalConversation.assignedDate,
            externalConversation.transferType,
            externalConversation.transferTo,
            externalConversation.openedByAgent,
            externalConversation.agentReadTimestamp,
            externalConversation.transferInProgress,
            externalConversation.transferSender,
            externalConversation.transferToGroupChannelId,
            externalConversation.imReconnection,
            externalConversation.translation == true
        )
    }

    fun toRoomConversation(externalConversation: ExternalConversation): RoomExternalConversation {
        return RoomExternalConversation(
            externalConversation.convId,
            externalConversation.bot,
            externalConversation.tel,
            externalConversation.state.name,
            externalConversation.contactName,
            externalConversation.subtype,
            externalConversation.lastActivityTime,
            Json.encodeToString(ListSerializer(RoomExternalConversationLabelsMapper.MapperExternalConversationLabel.serializer()), externalConversation.labels.map { RoomExternalConversationLabelsMapper.MapperExternalConversationLabel(it.name, it.value) }),
            Json.encodeToString(ListSerializer(RoomExternalConversationTemplatesMapper.MapperExternalConversationTemplate.serializer()), externalConversation.templates.map { RoomExternalConversationTemplatesMapper.MapperExternalConversationTemplate(it.key, it.value) }),
            false,
            externalConversation.assignee,
            externalConversation.assigneeName,
            externalConversation.avatarUrl,
            externalConversation.lastMessage,
            externalConversation.lastMessageAuthor,
            externalConversation.muted,
            externalConversation.unreadCount,
            externalConversation.pinned,
            externalConversation.priority,
            externalConversation.closeReason,
            externalConversation.vip,
            externalConversation.isRead
        )
    }
}
