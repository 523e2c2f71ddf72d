/*
 * Stores one external conversation per Room row, keyed by convId, with labels and templates kept
 * as raw JSON text; the var fields can be reassigned on an existing instance.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomExternalConversation(
    @PrimaryKey
    val convId: String,
    val bot: String,
    val tel: String,
    val state: String,
    val intentResponse: String?,
    val subtype: String,
    val lastClientMessageTimestamp: Long?,
    val labelsJSON: String?,
    val templatesJSON: String?,
    val isOld: Boolean,
    var groupId: String?,
    var user: String?,
    var assignedDate: String?,
    var transferType: String?,
    var transferTo: String?,
    var openedByAgent: Boolean?,
    var agentReadTimestamp: Long?,
    var transferInProgress: Boolean?,
    var transferSender: String?,
    var transferToGroupChannelId: String?,
    var imReconnection: Boolean?,
    val translation: Boolean?
)
