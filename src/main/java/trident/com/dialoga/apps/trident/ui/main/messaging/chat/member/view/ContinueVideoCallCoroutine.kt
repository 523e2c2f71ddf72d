/*
 * Suspend block that starts the video call to the view model's member by invoking its video-call
 * use case with memberId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.CoroutineScope

internal class ContinueVideoCallCoroutine(
  private val viewModel: ImMessagesViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
    val useCase = viewModel.videoCallToMemberUseCase
    useCase.invoke(viewModel.memberId)
  }
}
