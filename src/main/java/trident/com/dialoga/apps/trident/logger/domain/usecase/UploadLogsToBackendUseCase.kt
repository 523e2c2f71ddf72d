/*
 * Uploads local logs for the signed-in user. It first checks for a user and an auth token, then
 * writes the logs to a timestamped file. Next it asks the backend for upload metadata and hands
 * the file to MultiUploadManager. One callback given to the upload task clears stored logs and
 * deletes the file, while the other does nothing.
 */
package trident.com.dialoga.apps.trident.logger.domain.usecase

import java.io.File

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.datasource.LocalLogsDataSource
import trident.com.dialoga.apps.trident.logger.domain.entities.LogFileUploadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

class UploadLogsToBackendUseCase @Inject constructor(
    private val localLogsDataSource: LocalLogsDataSource,
    private val logFileUploadMetadataFetcher: LogFileUploadMetadataFetcher,
    private val userDataSource: UserDataSource,
    private val authTokenDataSource: AuthTokenDataSource,
    private val multiUploadManager: MultiUploadManager
) {

    suspend operator fun invoke() {
        val currentUser = userDataSource.getUser()

        // This throws instead of returning, so callers must catch it; no log file is written in
        // this case.
        if (currentUser == null) {
            throw Exception("Tried to upload without an account")
        }

        val authToken = authTokenDataSource.getLatestToken()

        if (authToken == null) {
            throw Exception("No auth token available")
        }

        // The name uses only the time of day, so a user with duid "abc" at 14:03:07.125 gets
        // "abc_140307125.txt". The same name can recur on another day.
        val dateFormatter = java.text.SimpleDateFormat("HHmmssSSS", java.util.Locale.US)
        val logFilename = "${currentUser.duid}_${dateFormatter.format(java.util.Date())}.txt"

        val logsFile = localLogsDataSource.createLogFile(logFilename)

        // Now create the metadata request

        val metadataRequest = LogFileUploadRequest(
            duid = currentUser.duid,
            token = authToken,
            userId = currentUser.userId,
            filename = logFilename,
        )

        // If this throws, the log file created above stays on disk.
        val metadata = logFileUploadMetadataFetcher.fetch(metadataRequest)

        val uploadTask = UploadTask(
            logsFile,
            logFilename,
            "text/plain",
            metadata.data,
            { deleteLogs(logsFile) },
            { }
        )

        multiUploadManager.upload(uploadTask)
    }

    /**
     * Stored logs are cleared before the exported file is deleted. An exception from clearLogs is
     * swallowed and skips the file delete.
     */
    private fun deleteLogs(logsFile: File) {
        try {
            localLogsDataSource.clearLogs()
            logsFile.delete()
        } catch (e: Exception) {
            // Cleanup failures are ignored
        }
    }

}
