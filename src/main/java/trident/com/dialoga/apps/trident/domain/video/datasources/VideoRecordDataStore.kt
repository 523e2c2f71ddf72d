/*
 * Declares suspending storage operations for VideoRecord values, so implementations are called
 * from coroutines.
 */
package trident.com.dialoga.apps.trident.domain.video.datasources

import trident.com.dialoga.apps.trident.domain.video.VideoRecord

interface VideoRecordDataStore {

    suspend fun saveRecords(records: List<VideoRecord>)
    suspend fun saveRecord(record: VideoRecord)
    suspend fun deleteRecord(id : String)
    /**
     * The nullable result makes callers handle a missing record.
     */
    suspend fun getVideoRecord(uuid: String): VideoRecord?

}
