package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

/**
 * Protected constructor: only subclasses can create instances, and they must override convertRows.
 */
class GetAllPagedSource protected constructor() :
    LimitOffsetPagingSource<RoomWidgetLogRecord>(null, null, null) {
    protected override suspend fun convertRows(
        definedQuery: RoomRawQuery,
        limit: Int,
    ): List<RoomWidgetLogRecord> {
        throw NullPointerException()
    }
}
