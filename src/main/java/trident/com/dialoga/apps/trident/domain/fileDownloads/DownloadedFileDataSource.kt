/*
 * Declares name-keyed suspend lookup, delete and save for downloaded-file matches, plus a Flow of
 * the full list.
 */
package trident.com.dialoga.apps.trident.domain.fileDownloads

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch

interface DownloadedFileDataSource {
    /** Emits the whole list again on every change. */
    fun observeAll(): Flow<List<DownloadedFileMatch>>
    suspend fun findByName(name: String): DownloadedFileMatch?
    suspend fun delete(name: String)
    /**
     * Callers of save must handle a thrown Exception.
     */
    @Throws(Exception::class)
    suspend fun save(match: DownloadedFileMatch)
}
