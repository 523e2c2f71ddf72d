/*
 * Abstract paging factory type whose data sources are keyed by Int positions and yield
 * RoomVideoRecord items.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao

import androidx.paging.DataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord

abstract class RoomVideoRecordDaoImplFilterPagedFactory : DataSource.Factory<Int, RoomVideoRecord>() {
}
