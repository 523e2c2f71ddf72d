/*
 * Read model pairing a call log's columns, embedded flat, with a nullable name.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView
data class RoomCallLogView(
    @Embedded val callLog: RoomCallLog,
    val name: String?,
)
