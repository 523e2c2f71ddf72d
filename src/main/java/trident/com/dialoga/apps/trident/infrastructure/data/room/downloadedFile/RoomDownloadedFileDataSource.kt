/*
 * Adapts the Room DAO to the domain DownloadedFileDataSource. It converts between the Room row and
 * the domain DownloadedFileMatch by copying internalFilePath and downloadFileUriText across. The
 * name passed to findByName and delete is used as the internal file path, so callers must supply
 * that path.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile

import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch

class RoomDownloadedFileDataSource(
    private val dao: RoomDownloadedFileDao
) : DownloadedFileDataSource {

    /**
     * Each emission of the table converts every row to the domain type.
     */
    override fun observeAll() = dao.observeAll().map { rows ->
        rows.map { it.toDownloadedFileMatch() }
    }

    /**
     * Has no override, so it is reachable only through this concrete class, as a one-shot read.
     */
    suspend fun getAll(): List<DownloadedFileMatch> =
        dao.getAll().map { it.toDownloadedFileMatch() }

    /**
     * Returns null when no stored row matches this exact path.
     */
    override suspend fun findByName(name: String): DownloadedFileMatch? =
        dao.getByFilePath(name)?.toDownloadedFileMatch()

    override suspend fun save(match: DownloadedFileMatch) = dao.insert(match.toEntityDownloadedFileMatch())

    override suspend fun delete(name: String) = dao.deleteByFilePath(name)

    private fun RoomDownloadedFileMatch.toDownloadedFileMatch() =
        DownloadedFileMatch(internalFilePath, downloadFileUriText)

    private fun DownloadedFileMatch.toEntityDownloadedFileMatch() =
        RoomDownloadedFileMatch(internalFilePath, downloadFileUriText)
}
