/*
 * Pairs an internal file path with download URI text, which Uri.parse turns into a Uri on each
 * call.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain

import android.net.Uri

data class DownloadedFileMatch(
    val internalFilePath: String,
    val downloadFileUriText: String
) {
    fun parseDownloadFileUri(): Uri = Uri.parse(downloadFileUriText)
}
