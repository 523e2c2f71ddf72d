/*
 * Stores IM log records with suspend inserts, a non-suspend lookup by id, and a Flow per id.
 */
package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow

interface ImLogDataStore {
    suspend fun insertAll(records: List<ImLogRecord>)
    fun findById(id: String): ImLogRecord?
    suspend fun insert(record: ImLogRecord)
    fun getImRecordFlow(id: String): Flow<ImLogRecord?>
}
