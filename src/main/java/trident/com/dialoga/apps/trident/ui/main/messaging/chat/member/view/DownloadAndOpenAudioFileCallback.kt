/*
 * Wraps the view model as an (ImMessageFile) -> Unit callback for opening audio files.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal class DownloadAndOpenAudioFileCallback(private val viewModel: ImMessagesViewModel) : ((ImMessageFile) -> Unit) {
    override fun invoke(imMessageFile: ImMessageFile) {
        // Runs the suspend call on Main in viewModelScope, so it ends when that scope is
        // cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.downloadAndOpenAudioFile(imMessageFile) }
    }
}
