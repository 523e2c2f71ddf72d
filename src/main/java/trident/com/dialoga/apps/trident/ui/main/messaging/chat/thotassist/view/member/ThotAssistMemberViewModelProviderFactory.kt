/*
 * Adapts the assisted Factory to ViewModelProvider.Factory: create ignores modelClass and returns
 * a ThotAssistMemberViewModel for remoteUserId, cast to T.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ThotAssistMemberViewModelProviderFactory(
    private val factory: ThotAssistMemberViewModel.Factory,
    private val remoteUserId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(remoteUserId) as T
    }
}
