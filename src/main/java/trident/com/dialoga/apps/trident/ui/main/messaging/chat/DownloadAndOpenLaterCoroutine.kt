/*
 * Asks the download-and-open use case to fetch and open the given attachment, identified by
 * fileKey and filename.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenLaterCoroutine(mapper: ImMessageCellControllerMapper, file: ImMessageFile) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(file.fileKey, file.filename)
}
