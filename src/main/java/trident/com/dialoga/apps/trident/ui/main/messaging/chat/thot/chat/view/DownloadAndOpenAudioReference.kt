/*
 * Wraps downloadAndOpenAudioFile as a plain (ImMessageFile) -> Unit callback for callers that
 * cannot suspend.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class DownloadAndOpenAudioReference(private val receiver: ThotMessagesViewModel) : (ImMessageFile) -> Unit {

    override fun invoke(p1: ImMessageFile) {
        // The call is fire-and-forget: invoke returns at once, and the coroutine belongs to
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        receiver.viewModelScope.launch(
            context = Dispatchers.a(),
            start = CoroutineStart.DEFAULT,
            block = {
                with(receiver) {
                    downloadAndOpenAudioFile(p1)
                }
            }
        )
    }
}
