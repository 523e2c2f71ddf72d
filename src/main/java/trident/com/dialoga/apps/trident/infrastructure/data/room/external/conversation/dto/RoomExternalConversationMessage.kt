/*
 * Stores one conversation message per Room row, keyed by messageId; convId links it to its
 * conversation by value only, with no declared foreign key.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is val, so editing a message means writing a copy.
 */
@Entity
data class RoomExternalConversationMessage constructor(
    @PrimaryKey
    val messageId: String,

    val type: String,
    val date: Long,
    val convId: String,
    val messageType: String,
    val body: String?,
    val originalBody: String?,
    val url: String?,
    val mimeType: String?,
    val caption: String?,
    val filename: String?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val name: String?,
    val details: String?,
    val contactName: String?,
    val contactPhones: String?,
    val buttonPayload: String?,
)
