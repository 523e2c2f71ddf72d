/*
 * Suspend block that downloads a chat audio attachment and then opens it, keeping per-message
 * progress in the view model's shared positionsByMessageId map. Only 0 and 100 have branches, so
 * any other value does nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.CoroutineScope
import trident.com.dialoga.apps.trident.domain.useCases.messaging.ThotAudioDownloadRequest
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal class DownloadAndOpenAudioFileCoroutine(
  private val viewModel: ImMessagesViewModel,
  private val file: ImMessageFile
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
    // A missing entry counts as 0, so a message never seen before starts a download.
    val progress: Int = viewModel.positionsByMessageId[file.messageId] ?: 0
    // 0: not downloaded yet, 100: download finished
    when (progress) {
      0 -> {
        // Marking 1 before the suspending download makes a second tap meanwhile read 1, which the
        // when skips, so only one download starts.
        viewModel.positionsByMessageId[file.messageId] = 1
        viewModel.onUpdatingMessageRequested(file.messageId)
        val request: ThotAudioDownloadRequest = ThotAudioDownloadRequest(messageId = file.messageId, filename = file.filename, key = file.fileKey)
        viewModel.downloadThotAudioFileUseCase.invoke(request)
        viewModel.positionsByMessageId[file.messageId] = 100
        viewModel.openDownloadedFile(file)
      }
      100 -> {
        viewModel.openDownloadedFile(file)
      }
    }
  }
}
