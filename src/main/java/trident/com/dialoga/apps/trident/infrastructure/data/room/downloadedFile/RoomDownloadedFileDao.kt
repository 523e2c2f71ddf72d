/*
 * Room queries over the DownloadedFileMatch table, using internalFilePath as the key for lookups
 * and deletes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch

@Dao
interface RoomDownloadedFileDao {

    /**
     * Room re-emits the full list whenever this table changes.
     */
    @Query("SELECT * FROM DownloadedFileMatch")
    fun observeAll(): Flow<List<RoomDownloadedFileMatch>>

    @Query("SELECT * FROM DownloadedFileMatch")
    suspend fun getAll(): List<RoomDownloadedFileMatch>

    /**
     * Returns null when no row has exactly this path.
     */
    @Query("SELECT * FROM DownloadedFileMatch WHERE internalFilePath = :filePath")
    suspend fun getByFilePath(filePath: String): RoomDownloadedFileMatch?

    @Query("DELETE FROM DownloadedFileMatch WHERE internalFilePath = :filePath")
    suspend fun deleteByFilePath(filePath: String)

    /**
     * A conflicting row is overwritten rather than raising an error, so saving the same match
     * again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(match: RoomDownloadedFileMatch)
}
