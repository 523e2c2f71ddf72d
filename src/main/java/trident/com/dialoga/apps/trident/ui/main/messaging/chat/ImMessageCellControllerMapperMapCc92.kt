/*
 * Suspending action that reports the file's fileKey to the onResult callback and does nothing
 * else.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc92(
    private val onResult: (String) -> Unit,
    private val file: ImMessageFile,
) {
    suspend operator fun invoke() {
        onResult(file.fileKey)
    }
}
