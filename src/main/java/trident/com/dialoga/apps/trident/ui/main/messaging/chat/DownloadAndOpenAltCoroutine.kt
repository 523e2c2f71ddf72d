/*
 * Passes an attachment's fileKey and filename to the download-and-open use case and suspends until
 * it returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenAltCoroutine(mapper: ImMessageCellControllerMapper, file: ImMessageFile) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(file.fileKey, file.filename)
}
