/*
 * Bundles an upload task with its metadata reply and the matching uploaded file record.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

data class UploadTaskWithMetadata(
    val task: UploadTask,
    val metadata: UploadMetadataResponse,
    val s3File: UploadedS3File
)
