/*
 * Runs as a suspend block that clears notification-center entries for the view model's current
 * member through its clean-notifications use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.CoroutineScope

internal class ClearNotificationCenterCoroutine(
  private val viewModel: ImMessagesViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
    viewModel.cleanNotificationCenterMessagesUseCase.cleanNotifications(memberId = viewModel.memberId)
  }
}
