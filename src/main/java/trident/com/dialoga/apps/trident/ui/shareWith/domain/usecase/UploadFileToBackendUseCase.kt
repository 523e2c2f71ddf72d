/*
 * Prepares a picked content Uri for upload without uploading it. It resolves the mime type and
 * size, generates a message id and fetches the upload metadata, including a url. It copies the
 * content into a cache file keyed by that url and records which cache path came from which uri.
 * The returned UploadTaskWithMetadata bundles an UploadTask for the local copy, the fetched
 * metadata and an UploadedS3File. The send use cases read that UploadedFile model: its id becomes
 * the message id and its toJson2 text the message body.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import android.net.Uri
import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

class UploadFileToBackendUseCase @Inject constructor(
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val cachedFileResolver: CachedFileResolver,
    private val fileCopier: FileCopier,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val generateMessageId: GenerateMessageId
) {
    suspend fun uploadFile(uri: Uri, fileName: String, timestamp: Date): UploadTaskWithMetadata {
        // Each of the three lookups throws IllegalArgumentException when it returns null. Mime
        // type and size are checked before any id is generated or metadata is fetched.
        val mimeType = localFileMimeTypeResolver.resolveMimeType(uri)
            ?: throw IllegalArgumentException("Unable to get file mime type from uri argument")
        val fileSize = fileSizeCalculator.calculateSize(uri)
            ?: throw IllegalArgumentException("Unable to get file size from uri argument")
        val messageId = generateMessageId.generate(date = timestamp)
        // Fetching the metadata needs both the file name and the resolved mime type.
        val fileMetadata = fileUploadMetadataFetcher.fetchMetadata(fileName, mimeType)
            ?: throw IllegalArgumentException("Unable to get file upload metadata")
        // fileKey and the cache file are both derived from the upload url, so the local copy is found
        // by the same key.
        val uploadedS3FileModel = UploadedS3File(
            id = messageId,
            fileSizeKb = fileSize,
            fileName = fileName,
            mimeType = mimeType,
            fileKey = fileMetadata.data.url,
            timestamp = timestamp.time
        )
        // The same url used as fileKey picks the cache file.
        val file = cachedFileResolver.getCachedFile(fileMetadata.data.url)
        // Creating the parent directories first lets the copy write into a cache folder that does
        // not yet exist. When there is no parent, nothing is created.
        file.parentFile?.mkdirs()
        fileCopier.copyUriToFile(
            source = uri,
            destination = file
        )
        // The match is recorded after the copy, so it points at a file that has already been
        // written. It maps the absolute cache path to the original uri string.
        downloadedFileDataSource.save(
            DownloadedFileMatch(file.absolutePath, uri.toString())
        )
        // Both callbacks are empty lambdas, so when this task completes or fails, nothing is
        // triggered from here.
        return UploadTaskWithMetadata(
            task = UploadTask(
                sourceFile = file,
                filename = fileName,
                fileType = mimeType,
                uploadMetadata = fileMetadata.data,
                onCompleted = {},
                onFailed = {}
            ),
            metadata = fileMetadata,
            s3File = uploadedS3FileModel,
        )
    }
}
