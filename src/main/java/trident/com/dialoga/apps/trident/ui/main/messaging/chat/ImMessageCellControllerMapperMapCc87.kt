/*
 * Suspending action that passes a file message's fileKey to the mapper's
 * openExternalFileUseCase.openFile.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc87(
    private val mapper: ImMessageCellControllerMapper,
    private val message: ImMessage,
) {
    suspend operator fun invoke() {
        // If message is not an ImMessageFile, the cast throws ClassCastException before openFile
        // runs.
        mapper.openExternalFileUseCase.openFile((message as ImMessageFile).fileKey)
    }

}
