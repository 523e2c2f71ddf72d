/*
 * Holds one widget log transfer as a Room row and maps it to the domain WidgetLogTransfer.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogTransfer

/**
 * Rows are keyed by transferID. toWidgetLogTransfer drops both transferID and widgetId and passes
 * the other six fields in order.
 */
@Entity
data class RoomWidgetLogTransfer(
    @PrimaryKey val transferID: String,
    @ColumnInfo val widgetId: String,
    @ColumnInfo val from: String,
    @ColumnInfo val to: String,
    @ColumnInfo val action: String,
    @ColumnInfo val tms: Long,
    @ColumnInfo val isOperator: Boolean,
    @ColumnInfo val acceptedBy: String?,
) { fun toWidgetLogTransfer() = WidgetLogTransfer(from, to, action, tms, isOperator, acceptedBy) }
