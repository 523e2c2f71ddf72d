/*
 * Builds the messages view model for a fixed memberId through the injected factory, returning it
 * for whatever modelClass is requested.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ProvideImMessagesViewModelFactory(
  private val factory: ImMessagesViewModel.Factory,
  private val memberId: String
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return factory.create(memberId) as T
  }
}
