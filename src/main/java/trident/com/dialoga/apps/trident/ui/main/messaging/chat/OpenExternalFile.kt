/*
 * Opens a message's file by its key through the mapper's external-file use case; a message that is
 * not an ImMessageFile throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun openExternalFile(
    mapper: ImMessageCellControllerMapper,
    message: ImMessage
) {
    mapper.openExternalFileUseCase.openFile((message as ImMessageFile).fileKey)
}
