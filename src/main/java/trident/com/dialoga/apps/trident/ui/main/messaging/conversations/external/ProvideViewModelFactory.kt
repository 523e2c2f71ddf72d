/*
 * Creates the view model for one conversation id via the injected factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProvideViewModelFactory(
  private val factory: MainExternalMessagingViewModel.Factory,
  private val conversationId: String
) : ViewModelProvider.Factory {

  /**
   * modelClass is ignored and the cast is unchecked, so a mismatched T fails later at the caller.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    factory.create(conversationId) as T
}
