/*
 * A function object that turns a Room video row into a domain VideoRecord. It can be passed
 * wherever a (RoomVideoRecord) -> VideoRecord function is expected, and does the conversion
 * through RoomVideoRecordMapper.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video

import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper

internal class RoomVideoRecordDataStoreGetPaged1 : `Function1`<RoomVideoRecord, VideoRecord> {
    public override operator fun invoke(record: RoomVideoRecord): VideoRecord =
        RoomVideoRecordMapper.toVideoRecord(record)
}
