package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

// Coroutine body in map: hands the file to the callback

private suspend fun invokeFileCallback2(
    onFileCallback: (ImMessageFile) -> Unit,
    file: ImMessageFile
) {
    // Runs the plain callback directly; it cannot suspend this body.
    onFileCallback(file)
}
