/*
 * Hands a file message's key to the supplied callback, which gets only the key, not the filename.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun passFileKey(
    sendFileKey: (String) -> Unit,
    message: ImMessageFile
) {
    sendFileKey(message.fileKey)
}
