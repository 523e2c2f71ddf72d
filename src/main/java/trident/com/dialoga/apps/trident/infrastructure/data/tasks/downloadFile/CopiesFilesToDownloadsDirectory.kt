/*
 * Copies a downloaded file into shared Downloads, returning its Uri or the failure.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import android.net.Uri
import java.io.File

interface CopiesFilesToDownloadsDirectory {

    fun copyToDownloadsDirectory(downloadedFile: File): Result<Uri>
}
