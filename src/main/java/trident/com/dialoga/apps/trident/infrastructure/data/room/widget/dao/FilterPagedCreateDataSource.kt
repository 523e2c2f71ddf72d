package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.paging.LimitOffsetDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

/**
 * Limit/offset based source; subclasses define the query and row mapping.
 */
abstract class FilterPagedCreateDataSource : LimitOffsetDataSource<RoomWidgetLogRecord>()
