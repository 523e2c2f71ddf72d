/*
 * Connects the domain VideoRecordDataStore to a Room video DAO. Each method converts between
 * VideoRecord and RoomVideoRecord through static functions on RoomVideoRecordMapper, then passes
 * the call on to the DAO. Saves convert domain records to Room rows first, and reads convert the
 * rows that come back into domain records.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video

import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper

@StabilityInferred(parameters = 0)
class RoomVideoRecordDataStore(
	private val videoRecordDao: RoomVideoRecordDao,
	mapper: RoomVideoRecordMapper,
) : VideoRecordDataStore {
	/**
	 * Not part of the interface. It converts every stored row to a domain record, in the order the
	 * DAO returns them.
	 */
	suspend fun getVideoRecords(): List<VideoRecord> =
		videoRecordDao.getAll().map { RoomVideoRecordMapper.toVideoRecord(it) }

	override suspend fun deleteRecord(id: String) =
		videoRecordDao.deleteByUuid(id)

	override suspend fun saveRecord(record: VideoRecord) =
		videoRecordDao.insert(RoomVideoRecordMapper.toRoomVideoRecord(record))

	/**
	 * Builds a new ArrayList of converted rows and hands the whole batch to insertAll in one call.
	 */
	override suspend fun saveRecords(records: List<VideoRecord>) =
		videoRecordDao.insertAll(records.mapTo(ArrayList()) { RoomVideoRecordMapper.toRoomVideoRecord(it) })

	/**
	 * Returns null when no row matches the uuid; otherwise it converts the single row found.
	 */
	override suspend fun getVideoRecord(uuid: String): VideoRecord? =
		videoRecordDao.findByUuid(uuid)?.let { RoomVideoRecordMapper.toVideoRecord(it) }
}
