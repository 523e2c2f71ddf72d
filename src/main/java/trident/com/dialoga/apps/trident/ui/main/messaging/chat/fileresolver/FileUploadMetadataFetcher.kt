/*
 * Fetches upload metadata for a file name and type, or returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

interface FileUploadMetadataFetcher {
    suspend fun fetchMetadata(fileName: String, fileType: String): UploadMetadataResponse?
}
