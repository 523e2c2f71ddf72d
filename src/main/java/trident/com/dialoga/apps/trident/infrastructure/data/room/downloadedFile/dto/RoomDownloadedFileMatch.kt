/*
 * Room entity keyed by internal file path that stores the download URI as plain text.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomDownloadedFileMatch(
    @PrimaryKey val internalFilePath: String,
    val downloadFileUriText: String
)
