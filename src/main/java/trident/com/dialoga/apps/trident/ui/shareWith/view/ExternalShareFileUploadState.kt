/*
 * Upload progress of one named file, holding its percentage and status but no Uri.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

data class ExternalShareFileUploadState(
    val name: String,
    val uploadPercentage: Int,
    val status: ExternalShareFileUploadStatus
)
