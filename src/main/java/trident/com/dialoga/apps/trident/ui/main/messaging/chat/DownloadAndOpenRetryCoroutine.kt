/*
 * Hands the attachment's fileKey and filename to the download-and-open use case, suspending while
 * it runs.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenRetryCoroutine(mapper: ImMessageCellControllerMapper, file: ImMessageFile) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(file.fileKey, file.filename)
}
