/*
 * Declares an abstract paging data-source factory that is keyed by Int positions and yields
 * RoomWidgetLogRecord items.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.paging.DataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

abstract class FilterPagedFactory : DataSource.Factory<Int,RoomWidgetLogRecord>()
