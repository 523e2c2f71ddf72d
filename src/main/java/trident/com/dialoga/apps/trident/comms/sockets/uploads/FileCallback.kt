package trident.com.dialoga.apps.trident.comms.sockets.uploads

import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

/**
 * This class is implemented when want to be notified of
 * what is happening with an upload operation.
 */
interface FileCallback {

    /**
     * This is called when an error occurs.
     */
    fun onUploadError(errorCode: String?, exc: Exception)

    /**
     * This is called when the file uploading process has completed successfully.
     */
    fun onUploadComplete(item: UploadedS3File)

    /**
     * This callback gives you the server response after uploading.
     */
    fun onUploadResponse(
        uploadedFile: UploadedS3File,
        response: UploadResponse
    )

    /**
     * This is called when progress has been made on an existing file upload.
     */
    fun onUploadProgress(uploadedFile: UploadedS3File, progress: Int)
}
