/*
 * Defines one LLMMessage row, which holds a question for a source keyed by messageId, plus an
 * optional response and response time that stay nullable.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LLMMessage")
public data class RoomLLMMessage(
    @PrimaryKey public val messageId: String,
    @ColumnInfo public val sourceUid: String,
    @ColumnInfo public val question: String,
    @ColumnInfo public val response: String?,
    @ColumnInfo public val questionTimestamp: Long,
    @ColumnInfo public val responseTimestamp: Long?,
)
