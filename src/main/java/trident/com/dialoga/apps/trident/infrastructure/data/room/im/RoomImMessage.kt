/*
 * Holds one stored instant message as a row of the ImMessage table: the sender id in from, two
 * timestamps, integer codes for status, device and type, and optional fields copied from a
 * replied-to message.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * messageId is the primary key, so the DAO's REPLACE inserts overwrite any row that has the same
 * id.
 */
@Entity(tableName = "ImMessage")
data class RoomImMessage(
    @PrimaryKey val messageId: String,
    @ColumnInfo val text: String,
    @ColumnInfo val srvTms: Long,
    @ColumnInfo val tms: Long,
    @ColumnInfo val originalText: String?,
    @ColumnInfo val from: String,
    @ColumnInfo val status: Int,
    @ColumnInfo val deviceType: Int,
    @ColumnInfo val type: Int,
    @ColumnInfo val responseToMessageId: String?,
    @ColumnInfo val responseToText: String?,
    @ColumnInfo val responseToTms: Long?,
    @ColumnInfo val responseToOwnerId: String?,
    @ColumnInfo val forwarded: Boolean,
    @ColumnInfo val userForwarding: String?,
)
