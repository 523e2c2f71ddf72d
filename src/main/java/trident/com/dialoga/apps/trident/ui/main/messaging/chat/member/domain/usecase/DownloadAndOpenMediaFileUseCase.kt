/*
 * Downloads a file by key into the Downloads folder through DownloadFileToDownloadsFolderUseCase,
 * then gives the resulting Uri to FileOpener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import android.net.Uri
import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.FileOpener

class DownloadAndOpenMediaFileUseCase @Inject constructor(
    private val downloadFileToDownloadsFolderUseCase: DownloadFileToDownloadsFolderUseCase,
    private val fileOpener: FileOpener,
    private val loggerApi: LoggerApi
) {
    /**
     * Suspends while the download use case runs. Any Exception that reaches this call is logged as
     * a warning and not rethrown, so callers never see a failure.
     */
    suspend fun downloadAndOpen(fileKey: String, fileName: String) {
        try {
            downloadFileToDownloadsFolderUseCase.invoke(
                fileKey,
                fileName
            ) { externalUri: Uri ->
                fileOpener.openFileUri(externalUri)
            }
        } catch (e: Exception) {
            loggerApi.logWarning(TAG, e.toString())
        }
    }

    companion object { private val TAG = DownloadAndOpenMediaFileUseCase::class.java.simpleName }
}
