/*
 * Combines a file's Uri and name with its upload percentage and status.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.net.Uri

data class ExternalShareFileWithPercentage(
    val uri: Uri,
    val name: String,
    val uploadPercentage: Int,
    val status: ExternalShareFileUploadStatus
)
