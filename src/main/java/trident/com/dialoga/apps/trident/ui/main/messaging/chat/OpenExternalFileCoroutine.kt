package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

/**
 * Opens an attachment through the external-file use case. The message must be an ImMessageFile, or
 * the cast throws ClassCastException.
 */
private suspend fun openExternalFileCoroutine(mapper: ImMessageCellControllerMapper, message: ImMessage) {
    mapper.openExternalFileUseCase.openFile((message as ImMessageFile).fileKey)
}
