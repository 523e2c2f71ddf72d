/*
 * Passes an attachment's fileKey to a plain, non-suspending callback from inside a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun fileKeyCallbackCoroutine(callback: (String) -> Unit, file: ImMessageFile) {
    callback(file.fileKey)
}
