package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

// Coroutine body in map: hands the file to the callback

private suspend fun invokeFileCallback1(
    onFileCallback: (ImMessageFile) -> Unit,
    file: ImMessageFile
) {
    // The callback is not a suspend function, so it runs without suspending.
    onFileCallback(file)
}
