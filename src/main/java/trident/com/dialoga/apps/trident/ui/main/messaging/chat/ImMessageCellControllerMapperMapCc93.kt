/*
 * Suspending action that passes a file's key and name to the mapper's
 * downloadAndOpenMediaFileUseCase.downloadAndOpen.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc93(
    private val mapper: ImMessageCellControllerMapper,
    private val file: ImMessageFile,
) {
    suspend operator fun invoke() {
        // Named arguments keep fileKey and filename in the right slots even if the parameter order
        // changes.
        mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
            fileKey = file.fileKey,
            fileName = file.filename,
        )
    }
}
