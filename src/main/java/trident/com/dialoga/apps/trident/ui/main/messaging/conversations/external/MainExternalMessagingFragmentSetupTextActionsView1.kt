/*
 * Composable that draws TextActionsView for textActionsViewModel, the same model the input's text
 * watcher feeds through onInputTextChanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView

internal class MainExternalMessagingFragmentSetupTextActionsView1(private val fragment: MainExternalMessagingFragment) {
    @Composable
    fun invoke() {
        TextActionsView(fragment.textActionsViewModel)
    }
}
